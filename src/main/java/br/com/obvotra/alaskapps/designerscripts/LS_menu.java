/*
 * Scales all views, sizes the toolbar by screen size and orientation, then builds a vertical
 * column. ivlogo is centred in the middle 30% of the width below the toolbar. btnensinar,
 * btnconversar and lbtitulo each start 5 * scale below the previous view, and lvapps fills what
 * remains. Each top reads the view just placed, so the lines must keep their order.
 */
package br.com.obvotra.alaskapps.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_menu {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
if (LayoutBuilder.getScreenSize()>6.5) {
views.get("toolbar").vw.setHeight((int)((64.0 * scale)));
}
else {
if (BA.ObjectToBoolean(String.valueOf(LayoutBuilder.isPortrait()))) {
views.get("toolbar").vw.setHeight((int)((56.0 * scale)));
}
else {
views.get("toolbar").vw.setHeight((int)((48.0 * scale)));
}
}
views.get("ivlogo").vw.setLeft((int)((0 * width + 0.35 * width)));
views.get("ivlogo").vw.setWidth((int)((0.65 * width - (0 * width + 0.35 * width))));
views.get("ivlogo").vw.setTop((int)((views.get("toolbar").vw.getTop() + views.get("toolbar").vw.getHeight() + 5.0 * scale)));
// The logo's bottom sits a quarter of the screen height below the toolbar, so its height is 0.25 *
// height - 5 * scale. For height 1920 and scale 3 that is 465.
views.get("ivlogo").vw.setHeight((int)(((views.get("toolbar").vw.getTop() + views.get("toolbar").vw.getHeight() + 0.25 * height) - (views.get("toolbar").vw.getTop() + views.get("toolbar").vw.getHeight() + 5.0 * scale))));
views.get("btnensinar").vw.setTop((int)(views.get("ivlogo").vw.getTop() + views.get("ivlogo").vw.getHeight() + 5.0 * scale));
// After the gaps cancel out, both buttons end up 55 * scale tall and lbtitulo 45 * scale tall.
views.get("btnensinar").vw.setHeight((int)(((views.get("ivlogo").vw.getTop() + views.get("ivlogo").vw.getHeight() + 60.0 * scale) - (views.get("ivlogo").vw.getTop() + views.get("ivlogo").vw.getHeight() + 5.0 * scale))));
views.get("btnconversar").vw.setTop((int)(views.get("btnensinar").vw.getTop() + views.get("btnensinar").vw.getHeight() + 5.0 * scale));
views.get("btnconversar").vw.setHeight((int)(((views.get("btnensinar").vw.getTop() + views.get("btnensinar").vw.getHeight() + 60.0 * scale) - (views.get("btnensinar").vw.getTop() + views.get("btnensinar").vw.getHeight() + 5.0 * scale))));
views.get("lbtitulo").vw.setTop((int)(views.get("btnconversar").vw.getTop() + views.get("btnconversar").vw.getHeight() + 5.0 * scale));
views.get("lbtitulo").vw.setHeight((int)(((views.get("btnconversar").vw.getTop() + views.get("btnconversar").vw.getHeight() + 50.0 * scale) - (views.get("btnconversar").vw.getTop() + views.get("btnconversar").vw.getHeight() + 5.0 * scale))));
views.get("lvapps").vw.setTop((int)(views.get("lbtitulo").vw.getTop() + views.get("lbtitulo").vw.getHeight() + 5.0 * scale));
// lvapps stretches to 5 * scale above the screen bottom, so it takes whatever height the views
// above leave.
views.get("lvapps").vw.setHeight((int)(((1.0 * height - 5.0 * scale) - (views.get("lbtitulo").vw.getTop() + views.get("lbtitulo").vw.getHeight() + 5.0 * scale))));
}
}
