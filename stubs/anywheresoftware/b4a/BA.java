// Stand-in for the Basic-for-Android runtime's BA: the context a module runs in, the app's
// context and package, and the conversions and annotations that generated code uses.
package anywheresoftware.b4a;

import android.content.Context;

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
