/*
 * Scales all views, then sets toolbar and pnad heights from screen size and orientation, stacks
 * pnsep under pnad and toolbar under pnsep, pins pnlbottom to the bottom edge, and gives scrl the
 * space between toolbar and pnlbottom. The steps must run in this order, because each top reads
 * the top and height just set on the view above it.
 */
package br.com.obvotra.alaskapps.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_1 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
if (LayoutBuilder.getScreenSize()>6.0) {
views.get("toolbar").vw.setHeight((int)((64.0 * scale)));
views.get("pnad").vw.setHeight((int)((90.0 * scale)));
}
else {
if (BA.ObjectToBoolean(String.valueOf(LayoutBuilder.isPortrait()))) {
views.get("toolbar").vw.setHeight((int)((56.0 * scale)));
views.get("pnad").vw.setHeight((int)((50.0 * scale)));
}
else {
views.get("toolbar").vw.setHeight((int)((48.0 * scale)));
views.get("pnad").vw.setHeight((int)((32.0 * scale)));
}
}
views.get("pnsep").vw.setTop(views.get("pnad").vw.getTop() + views.get("pnad").vw.getHeight());
views.get("toolbar").vw.setTop(views.get("pnsep").vw.getTop() + views.get("pnsep").vw.getHeight());
//pnlbottom sticks to the bottom edge
{
views.get("pnlbottom").vw.setHeight((int)((50.0 * scale)));
// Example: height 1920 and scale 3 give a 150-pixel bar whose top is at 1770.
views.get("pnlbottom").vw.setTop((int)((1.0 * height - (50.0 * scale))));
}
views.get("scrl").vw.setTop(views.get("toolbar").vw.getTop() + views.get("toolbar").vw.getHeight());
views.get("scrl").vw.setHeight((int)((views.get("pnlbottom").vw.getTop() - (views.get("toolbar").vw.getTop() + views.get("toolbar").vw.getHeight()))));
}
}
