package br.com.obvotra.alaskapps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * The launcher. The first activity of the process sets up the shared modules, then the splash
 * shows with its tip inside scvtip and hands over to the menu after a short pause.
 */
public class main extends Activity {
public BA activityBA;
public LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _views;

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// BA.applicationContext is static, so this differs from the app's context only before the
// process's first BA. That is why it is read before new BA below.
boolean _firsttime = BA.applicationContext != getApplicationContext();
activityBA = new BA(this);
try {
if (_firsttime) {
// _process_globals creates _sql1, which _service_create then opens, so this order is required.
starter._process_globals();
funcoes._process_globals();
starter._service_create();
}
} catch (Exception e) {
// A failed database setup stops onCreate instead of leaving the modules half set up.
throw new RuntimeException(e);
}
_views = LayoutBuilder.loadLayout("splash", activityBA);
ViewGroup _scvtip = (ViewGroup) _views.get("scvtip").vw.getObject();
// The tip goes into the scroll view's first child, not into scvtip itself.
LayoutBuilder.loadLayout("tip", activityBA, (ViewGroup) _scvtip.getChildAt(0));
// After 2000 ms the menu opens and the splash finishes, so Back never returns to it.
new Handler(Looper.getMainLooper()).postDelayed(() -> {
startActivity(new Intent(this, menu.class));
finish();
}, 2000);
}
}
