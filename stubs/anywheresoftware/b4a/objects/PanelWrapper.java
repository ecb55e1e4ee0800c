// Stand-in for the runtime's Panel: a BALayout.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	@Override
	public void _initialize(BA ba, Object tag, String eventName) {
		setObject(new BALayout(ba.context));
	}
}
