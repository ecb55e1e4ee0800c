// Stand-in for the runtime's layout loader: it builds a layout's views from its file in assets
// into a parent, then runs the layout's designer script (LS_<layout>), and it holds the helpers
// that the scripts call. A layout file has one view a line: name, type, left, top, width, height
// in dips for a 320 x 480 portrait screen, then an optional #RRGGBB colour and text.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;
	private static DisplayMetrics screen;
	private static int layoutWidth;
	private static int layoutHeight;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	/** Loads the layout as the content of the activity that ba runs in. */
	public static LinkedHashMap<String, ViewWrapperAndAnchor> loadLayout(String layout, BA ba) {
		BALayout root = new BALayout(ba.context);
		((Activity) ba.context).setContentView(root);
		return loadLayout(layout, ba, root);
	}

	/**
	 * Loads the layout into parent, sized as the parent's own place (a ScrollView's inner panel
	 * takes the ScrollView's), or as the screen for an activity.
	 */
	public static LinkedHashMap<String, ViewWrapperAndAnchor> loadLayout(String layout, BA ba, ViewGroup parent) {
		try {
			return load(layout, ba, parent);
		} catch (Exception e) {
			throw new RuntimeException("layout " + layout, e);
		}
	}

	private static LinkedHashMap<String, ViewWrapperAndAnchor> load(String layout, BA ba, ViewGroup parent) throws Exception {
		screen = ba.context.getResources().getDisplayMetrics();
		ViewGroup.LayoutParams place = parent.getParent() instanceof ScrollView
				? ((View) parent.getParent()).getLayoutParams() : parent.getLayoutParams();
		boolean placed = place instanceof BALayout.LayoutParams;
		layoutWidth = placed ? place.width : screen.widthPixels;
		layoutHeight = placed ? place.height : screen.heightPixels;
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		String file = new String(ba.context.getAssets().open(layout + ".txt").readAllBytes(), StandardCharsets.UTF_8);
		for (String line : file.split("\n")) {
			if (line.isBlank())
				continue;
			String[] f = line.split(",", 8);
			BALayout.LayoutParams lp = new BALayout.LayoutParams(dip(f[2]), dip(f[3]), dip(f[4]), dip(f[5]));
			View v = newView(f[1], ba.context);
			ViewWrapper<?> vw;
			if (v == null) {
				// a custom view replaces a placeholder panel at the view's place
				PanelWrapper base = new PanelWrapper();
				base.Initialize(ba, "");
				parent.addView(base.getObject(), lp);
				LabelWrapper lw = new LabelWrapper();
				lw.Initialize(ba, "");
				// The label and props reach the view empty, unlike the runtime, which fills them
				// with the designer's settings.
				Common.DesignerCustomView cv = (Common.DesignerCustomView) Class.forName(f[1]).getDeclaredConstructor().newInstance();
				cv._initialize(ba, null, f[0]);
				cv.DesignerCreateView(base, lw, new Map());
				vw = (ViewWrapper<?>) cv;
				v = vw.getObject();
			} else {
				parent.addView(v, lp);
				ViewWrapper<View> w = new ViewWrapper<>();
				w.setObject(v);
				vw = w;
			}
			if (f.length > 6 && !f[6].isBlank())
				v.setBackgroundColor(Color.parseColor(f[6].trim()));
			if (f.length > 7)
				((TextView) v).setText(f[7].trim());
			views.put(f[0].toLowerCase(BA.cul), new ViewWrapperAndAnchor(vw));
		}
		Class.forName(BA.packageName + ".designerscripts.LS_" + layout)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, layoutWidth, layoutHeight, screen.density);
		return views;
	}

	private static int dip(String value) {
		return (int) (Float.parseFloat(value.trim()) * screen.density);
	}

	private static View newView(String type, Context c) {
		switch (type.trim()) {
			case "Panel": return new BALayout(c);
			case "Label": return new TextView(c);
			case "Button":
				// no inner padding, so a word fits on a narrow button
				Button b = new Button(c);
				b.setPadding(0, 0, 0, 0);
				b.setAllCaps(false);
				return b;
			case "EditText": return new EditText(c);
			case "ImageView": return new ImageView(c);
			case "ListView": return new ListView(c);
			case "ScrollView":
				ScrollView sv = new ScrollView(c);
				sv.addView(new BALayout(c));
				return sv;
			default: return null;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales every view by 1 at 320 x 480 dips, growing with the screen by the scale rate. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double delta = (screen.widthPixels + screen.heightPixels) / screen.density / (320 + 480) - 1;
		double factor = 1 + scaleRate * delta;
		// Only place and size are scaled here; the runtime's AutoScaleAll also scales each view's
		// text size.
		for (ViewWrapperAndAnchor v : views.values()) {
			v.vw.setLeft((int) (v.vw.getLeft() * factor));
			v.vw.setTop((int) (v.vw.getTop() * factor));
			v.vw.setWidth((int) (v.vw.getWidth() * factor));
			v.vw.setHeight((int) (v.vw.getHeight() * factor));
		}
	}

	/** The screen's diagonal in inches. */
	public static double getScreenSize() {
		return Math.hypot(screen.widthPixels, screen.heightPixels) / screen.densityDpi;
	}

	public static boolean isPortrait() {
		return layoutHeight > layoutWidth;
	}
}
