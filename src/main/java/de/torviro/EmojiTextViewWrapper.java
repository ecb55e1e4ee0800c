/*
 * Exposes EmojiTextView to B4A under the short name EmojiTextView. Initialize must run first: it
 * creates the view from ba.context and registers events under the lowercased event name, with no
 * extra listeners. Placement uses BALayout.LayoutParams, set through AddToParent or
 * DesignerCreateView, and the Left and Top accessors cast the view's params back to that type, so
 * they work only after one of those calls.
 */
package de.torviro;

import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.lanvetia.emoji.EmojiTextView;

@BA.ShortName("EmojiTextView")
public class EmojiTextViewWrapper extends ViewWrapper<EmojiTextView>
		implements Common.DesignerCustomView {
	private String eventName;
	private BA ba;
	
	@Override
	public void Initialize(final BA ba, final String eventName) {
		_initialize(ba, null, eventName);
	}

	@Override
	@BA.Hide
	public void _initialize(final BA ba, final Object tag, final String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
		this.ba = ba;

		setObject(new EmojiTextView(ba.context));
		innerInitialize(ba, this.eventName, true);
	}

	/**
	 * Adds this view to the specified ViewGroup using an absolute
	 * layout. Left, Top, Width and Height are given in pixels.
	 * @param parent The parent view to add the view to
	 */
	public void AddToParent(ViewGroup parent, 
			@BA.Pixel int left, @BA.Pixel int top, 
			@BA.Pixel int width, @BA.Pixel int height) {
		BALayout.LayoutParams lp = 
				new BALayout.LayoutParams(left, top, width, height);
		parent.addView(getObject(), lp);
	}
	
	@Override
	public void DesignerCreateView(PanelWrapper base, LabelWrapper lw,
			Map props) {
		// Places the view in the designer panel's parent with the panel's bounds, then removes the
		// panel so the view replaces it.
		AddToParent((ViewGroup)base.getObject().getParent(), base.getLeft(), 
				base.getTop(), base.getWidth(), base.getHeight());
		base.RemoveView();
	}
	
	/**
	 * requestLayout on the parent is what makes the changed left offset take effect; setTop does
	 * the same for top.
	 */
	@Override
	public void setLeft(int left) {
		((BALayout.LayoutParams)getObject().getLayoutParams()).left = left;
		getObject().getParent().requestLayout();
	}
	
	@Override
	public int getLeft() {
		// Reads the offset from the layout params, so it reflects the last value set through
		// setLeft, AddToParent or the designer, not a measured position.
		return ((BALayout.LayoutParams)getObject().getLayoutParams()).left;
	}
	
	@Override
	public void setTop(int top) {
		((BALayout.LayoutParams)getObject().getLayoutParams()).top = top;
		getObject().getParent().requestLayout();
	}
	
	@Override
	public int getTop() {
		return ((BALayout.LayoutParams)getObject().getLayoutParams()).top;
	}
	
	public void setText(String text) {
		getObject().setText(text, TextView.BufferType.NORMAL);
	}
}
