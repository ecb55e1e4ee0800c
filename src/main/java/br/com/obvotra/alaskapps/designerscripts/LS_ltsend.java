/*
 * Lays out one row from left to right. btnvoz takes the first 13% of the width, btnret the next
 * 13% after a 5 * scale gap, edmsg runs from btnret's right edge plus a gap to 84% of the width,
 * and btnsend fills the rest. Only left and width change. At width 1080 and scale 2, edmsg spans
 * 300 to 907 and btnsend spans 917 to 1080.
 */
package br.com.obvotra.alaskapps.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_ltsend {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
{
views.get("btnvoz").vw.setLeft((int)((0 - 0)));
views.get("btnvoz").vw.setWidth((int)(((0.13 * width + 0 * scale) - (0 - 0))));
}
{
views.get("btnret").vw.setLeft((int)((0.13 * width + 5.0 * scale)));
views.get("btnret").vw.setWidth((int)(((0.26 * width + 5.0 * scale) - (0.13 * width + 5.0 * scale))));
}
{
views.get("edmsg").vw.setLeft((int)((views.get("btnret").vw.getLeft() + views.get("btnret").vw.getWidth() + 5.0 * scale)));
views.get("edmsg").vw.setWidth((int)(((0.84 * width) - (views.get("btnret").vw.getLeft() + views.get("btnret").vw.getWidth() + 5.0 * scale))));
}
{
views.get("btnsend").vw.setLeft((int)((views.get("edmsg").vw.getLeft() + views.get("edmsg").vw.getWidth() + 5.0 * scale)));
views.get("btnsend").vw.setWidth((int)((1.0 * width - (views.get("edmsg").vw.getLeft() + views.get("edmsg").vw.getWidth() + 5.0 * scale))));
}
}
}
