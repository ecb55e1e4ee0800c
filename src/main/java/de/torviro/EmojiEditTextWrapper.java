/*
 * Exposes EmojiEditText to B4A under the short name EmojiEditText. Initialize or _initialize must
 * run first: it stores the lowercased event name, creates the view, attaches listeners that log
 * the selection, and hands the view to innerInitialize. Placement goes through
 * BALayout.LayoutParams, set either by AddToParent or DesignerCreateView, and the Left and Top
 * accessors cast back to those params. The text and selection members forward to the view.
 */
package de.torviro;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.lanvetia.emoji.EmojiEditText;

@BA.ShortName("EmojiEditText")
public class EmojiEditTextWrapper extends ViewWrapper<EmojiEditText>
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

		setObject(new EmojiEditText(ba.context));
		// onKey only logs the selection and returns false, so every key still reaches the view and
		// its filter.
		getObject().setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				BA.Log("onKey");
				BA.Log("SelStart=" + getObject().getSelectionStart());
				BA.Log("SelEnd=" + getObject().getSelectionEnd());
				return false;
			}
		});
		
		getObject().setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				BA.Log("onClick");
				BA.Log("SelStart=" + getObject().getSelectionStart());
				BA.Log("SelEnd=" + getObject().getSelectionEnd());
			}
		});
		// Where the module has an eventName_click sub, it takes the click from the logging listener.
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
		// Puts the view in the designer panel's parent at the panel's position and size, then
		// removes the panel so the view takes its place.
		AddToParent((ViewGroup)base.getObject().getParent(), base.getLeft(), 
				base.getTop(), base.getWidth(), base.getHeight());
		base.RemoveView();
	}
	
	/**
	 * The cast needs BALayout.LayoutParams, which AddToParent or DesignerCreateView set;
	 * requestLayout on the parent makes the new offset apply. setTop works the same way.
	 */
	@Override
	public void setLeft(int left) {
		((BALayout.LayoutParams)getObject().getLayoutParams()).left = left;
		getObject().getParent().requestLayout();
	}
	
	@Override
	public int getLeft() {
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
	
	/**
	 * setText passes through the view's input filter, which judges the whole string by its first
	 * code point.
	 */
	public void setText(String text) {
		getObject().setText(text);
	}
	
	/**
	 * toString drops the image spans, so converted emoji come back in their bracketed key form.
	 */
	public String getText() {
		return getObject().getText().toString();
	}
	
	public void setBackgroundcolor(int color) {
		getObject().setBackgroundColor(color);
	}
	
	public void setTextcolor(int color) {
		getObject().setTextColor(color);
	}
	
	public void setSelection(int index) {
		getObject().setSelection(index);
	}
	
	public void setSelection2(int start, int end) {
		getObject().setSelection(start, end);
	}
	
	public int getSelectionStart() {
		return getObject().getSelectionStart();
	}
	
	public int getSelectionEnd() {
		return getObject().getSelectionEnd();
	}
}
