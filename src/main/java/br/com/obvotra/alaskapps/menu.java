/*
 * Shows the menu layout and wires its two buttons: btnensinar starts ensinar and btnconversar
 * starts content, each as a new activity on top of the menu.
 */
package br.com.obvotra.alaskapps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/** The menu: btnensinar opens the learn screen, btnconversar the chat. */
public class menu extends Activity {
public BA activityBA;
public LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _views;

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
activityBA = new BA(this);
_views = LayoutBuilder.loadLayout("menu", activityBA);
// The menu is never finished, so a screen that calls finish, as content's btnret does, returns
// here.
_views.get("btnensinar").vw.getObject().setOnClickListener(v -> startActivity(new Intent(this, ensinar.class)));
_views.get("btnconversar").vw.getObject().setOnClickListener(v -> startActivity(new Intent(this, content.class)));
}
}
