/*
 * Builds the chat screen in two steps: layout "1" fills the activity, then layout "ltsend" is
 * loaded inside its pnlbottom view. The send row's views therefore go into their own map,
 * _sendviews, rather than _views.
 */
package br.com.obvotra.alaskapps;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/** The chat: layout 1, with the send row (ltsend) inside pnlbottom; btnret goes back. */
public class content extends Activity {
public BA activityBA;
public LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _views;
public LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _sendviews;

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
activityBA = new BA(this);
_views = LayoutBuilder.loadLayout("1", activityBA);
// Needs _views filled first, and pnlbottom must exist in layout "1" as a ViewGroup, or the cast or
// the lookup fails.
_sendviews = LayoutBuilder.loadLayout("ltsend", activityBA, (ViewGroup) _views.get("pnlbottom").vw.getObject());
_sendviews.get("btnret").vw.getObject().setOnClickListener(v -> finish());
}
}
