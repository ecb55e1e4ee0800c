/*
 * Scales all views and sets the toolbar height from screen size (64 scaled units above 6.5) and
 * orientation. It then places lblearn in the middle 30% of the width and stacks lblearn, lblearn1,
 * edcustomperg and edcustomresp below the toolbar. Each view's top reads the bottom of the view
 * above it, so these lines must keep their order.
 */
package br.com.obvotra.alaskapps.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_learn {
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
views.get("lblearn").vw.setLeft((int)((0 * width + 0.35 * width)));
// The width is 0.3 of the screen, so at width 1000 the label spans 350 to 650.
views.get("lblearn").vw.setWidth((int)((0.65 * width - (0 * width + 0.35 * width))));
views.get("lblearn").vw.setTop((int)((views.get("toolbar").vw.getTop() + views.get("toolbar").vw.getHeight() + 5.0 * scale)));
// The toolbar bottom cancels out, which leaves a height of 35 * scale (70 at scale 2), placed 5 *
// scale below the toolbar.
views.get("lblearn").vw.setHeight((int)(((views.get("toolbar").vw.getTop() + views.get("toolbar").vw.getHeight() + 40.0 * scale) - (views.get("toolbar").vw.getTop() + views.get("toolbar").vw.getHeight() + 5.0 * scale))));
views.get("lblearn1").vw.setTop((int)(views.get("lblearn").vw.getTop() + views.get("lblearn").vw.getHeight() + 5.0 * scale));
views.get("lblearn1").vw.setHeight((int)(((views.get("lblearn").vw.getTop() + views.get("lblearn").vw.getHeight() + 55.0 * scale) - (views.get("lblearn").vw.getTop() + views.get("lblearn").vw.getHeight() + 5.0 * scale))));
// lblearn1 ends up 50 * scale tall. Both editors get a 10 * scale gap and a height of 50 * scale.
views.get("edcustomperg").vw.setTop((int)(views.get("lblearn1").vw.getTop() + views.get("lblearn1").vw.getHeight() + 10.0 * scale));
views.get("edcustomperg").vw.setHeight((int)(((views.get("lblearn1").vw.getTop() + views.get("lblearn1").vw.getHeight() + 60.0 * scale) - (views.get("lblearn1").vw.getTop() + views.get("lblearn1").vw.getHeight() + 10.0 * scale))));
views.get("edcustomresp").vw.setTop((int)(views.get("edcustomperg").vw.getTop() + views.get("edcustomperg").vw.getHeight() + 10.0 * scale));
views.get("edcustomresp").vw.setHeight((int)(((views.get("edcustomperg").vw.getTop() + views.get("edcustomperg").vw.getHeight() + 60.0 * scale) - (views.get("edcustomperg").vw.getTop() + views.get("edcustomperg").vw.getHeight() + 10.0 * scale))));
}
}
