// Stand-in for the JavaObject library: calls a static method of a class by name.
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;

public class JavaObject {
	private Class<?> target;

	public void InitializeStatic(String className) throws ClassNotFoundException {
		target = Class.forName(className);
	}

	/**
	 * Calls the method whose parameters take the arguments; a String given where an enum is taken
	 * is that enum's constant of the same name.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Object RunMethod(String method, Object[] args) throws Exception {
		for (Method m : target.getMethods()) {
			Class<?>[] types = m.getParameterTypes();
			if (!m.getName().equals(method) || types.length != args.length)
				continue;
			Object[] values = args.clone();
			boolean fits = true;
			for (int i = 0; i < types.length && fits; i++) {
				if (types[i].isEnum() && values[i] instanceof String)
					values[i] = Enum.valueOf((Class<Enum>) types[i], (String) values[i]);
				// A primitive parameter never fits here, unlike JavaObject, which unboxes wrapped
				// values.
				fits = values[i] == null || types[i].isInstance(values[i]);
			}
			if (fits)
				return m.invoke(null, values);
		}
		throw new NoSuchMethodException(method);
	}
}
