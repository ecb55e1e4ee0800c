/*
 * Places ivsplash by orientation, then puts scvtip 10 * scale below it and stretches scvtip down
 * to 10 * scale above 99% of the height.
 */
package br.com.obvotra.alaskapps.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_splash {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
if (BA.ObjectToBoolean(String.valueOf(LayoutBuilder.isPortrait()))) {
views.get("ivsplash").vw.setLeft((int)((0 * width + 0.25 * width)));
views.get("ivsplash").vw.setWidth((int)((0.75 * width - (0 * width + 0.25 * width))));
// In portrait the image is a square half the screen width wide. For width 1080 and height 1920 it
// is 540 square, with top 768 - 270 = 498.
views.get("ivsplash").vw.setHeight(views.get("ivsplash").vw.getWidth());
views.get("ivsplash").vw.setTop((int)((0 * height + 0.4 * height - views.get("ivsplash").vw.getHeight() / 2))); //Center ivsplash vertically on 40% of the height
}
else {
views.get("ivsplash").vw.setLeft((int)((0 * width + 0.3 * width)));
views.get("ivsplash").vw.setWidth((int)((0.7 * width - (0 * width + 0.3 * width))));
// In landscape the image uses the middle 40% of the width and the band from 5% to 60% of the
// height.
views.get("ivsplash").vw.setTop((int)((0.05 * height)));
views.get("ivsplash").vw.setHeight((int)(((0.6 * height) - (0.05 * height))));
}
views.get("scvtip").vw.setTop((int)(views.get("ivsplash").vw.getTop() + views.get("ivsplash").vw.getHeight() + 10.0 * scale));
views.get("scvtip").vw.setHeight((int)(((0.99 * height - 10.0 * scale) - (views.get("ivsplash").vw.getTop() + views.get("ivsplash").vw.getHeight() + 10.0 * scale))));
}
}
