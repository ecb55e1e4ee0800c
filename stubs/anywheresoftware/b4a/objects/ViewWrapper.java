// Stand-in for the runtime's ViewWrapper: holds a view placed in a BALayout and reads and sets
// its place through the view's BALayout.LayoutParams, in pixels.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> {
	private T object;

	public void Initialize(BA ba, String eventName) {
		// No wrapper here calls innerInitialize, so no click events get wired, unlike the runtime,
		// where Initialize wires them.
		_initialize(ba, null, eventName);
	}

	/** Subclasses create their view here. */
	public void _initialize(BA ba, Object tag, String eventName) {
	}

	/**
	 * Wires the view's click and long click to the subs eventName_click and eventName_longclick of
	 * the module that ba runs, where it has them. The view is the wrapper's own (keepOldObject).
	 */
	protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		if (ba.subExists(eventName + "_click"))
			object.setOnClickListener(v -> ba.raiseEvent(eventName + "_click"));
		if (ba.subExists(eventName + "_longclick"))
			object.setOnLongClickListener(v -> {
				ba.raiseEvent(eventName + "_longclick");
				return true;
			});
	}

	public void setObject(T object) {
		this.object = object;
	}

	public T getObject() {
		return object;
	}

	private BALayout.LayoutParams place() {
		return (BALayout.LayoutParams) object.getLayoutParams();
	}

	public int getLeft() {
		return place().left;
	}

	public void setLeft(int left) {
		place().left = left;
		object.requestLayout();
	}

	public int getTop() {
		return place().top;
	}

	public void setTop(int top) {
		place().top = top;
		object.requestLayout();
	}

	public int getWidth() {
		return place().width;
	}

	public void setWidth(int width) {
		place().width = width;
		object.requestLayout();
	}

	public int getHeight() {
		return place().height;
	}

	public void setHeight(int height) {
		place().height = height;
		object.requestLayout();
	}

	public void RemoveView() {
		((ViewGroup) object.getParent()).removeView(object);
	}
}
