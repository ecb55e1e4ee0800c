package br.com.obvotra.alaskapps;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/** The learn screen, where a question and its answer are typed. */
public class ensinar extends Activity {
public BA activityBA;
public LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _views;

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
activityBA = new BA(this);
// Views are reached by their designer names in _views, as ScreensTest reads them.
_views = LayoutBuilder.loadLayout("learn", activityBA);
}
}
