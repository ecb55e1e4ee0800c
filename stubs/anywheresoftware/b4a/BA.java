// Stand-in for the Basic-for-Android runtime's BA: the context a module runs in, the app's
// context and package, the events it raises in its module, and the conversions and annotations
// that generated code uses.
package anywheresoftware.b4a;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.Locale;

public class BA {
	public static Context applicationContext;
	public static String packageName;
	public static final Locale cul = Locale.US;
	public final Context context;

	public BA(Context context) {
		this.context = context;
		applicationContext = context.getApplicationContext();
		packageName = context.getPackageName();
	}

	/** The module's sub for an event, such as "_label_click", or null where it has none. */
	private Method sub(String event) {
		for (Method m : context.getClass().getMethods())
			if (m.getName().equals("_" + event))
				return m;
		return null;
	}

	public boolean subExists(String event) {
		return sub(event) != null;
	}

	/** Runs the module's sub for the event. */
	public void raiseEvent(String event) {
		try {
			// A missing sub makes this throw; in B4A an event with no sub is simply ignored.
			sub(event).invoke(context);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void Log(String message) {
		android.util.Log.i("B4A", message);
	}

	public static boolean ObjectToBoolean(Object o) {
		return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	/** The name a type is known by in the runtime. */
	public @interface ShortName {
		String value();
	}

	public @interface Version {
		float value();
	}

	/** A member hidden from the app's code. */
	public @interface Hide {
	}

	/** A value in pixels. */
	public @interface Pixel {
	}
}
