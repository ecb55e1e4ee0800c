/*
 * Opens each activity under Robolectric and checks its views' laid-out bounds against the
 * positions, percentages and sizes its layout should produce, on the default screen and on screens
 * set by qualifiers. Exact sizes such as 56 or 35 rely on the default mdpi density, where one dip
 * is one pixel.
 */
package br.com.obvotra.alaskapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import com.lanvetia.emoji.EmojiEditText;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each screen as its activity lays it out, checked against its designer script's rules. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	private static View v(Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, String name) {
		return views.get(name).vw.getObject();
	}

	private static DisplayMetrics screen(Activity a) {
		return a.getResources().getDisplayMetrics();
	}

	/**
	 * Percentage positions round to whole pixels, so they are compared within one pixel.
	 */
	private static void near(double expected, int actual) {
		assertEquals(expected, actual, 1.0);
	}

	@Test
	public void splashCentresASquareImageOn40PercentInPortrait() {
		main a = Robolectric.buildActivity(main.class).setup().get();
		View image = v(a._views, "ivsplash"), tip = v(a._views, "scvtip");
		int h = screen(a).heightPixels;
		assertEquals(image.getWidth(), image.getHeight());
		// The image's vertical centre sits at 40% of the height; the tip box starts 10 pixels
		// below it and ends 10 pixels above the 99% line.
		near(0.4 * h, image.getTop() + image.getHeight() / 2);
		assertEquals(image.getBottom() + 10, tip.getTop());
		near(0.99 * h - 10, tip.getBottom());
	}

	@Test
	@Config(qualifiers = "land")
	public void splashImageSpansAFixedBandInLandscape() {
		main a = Robolectric.buildActivity(main.class).setup().get();
		View image = v(a._views, "ivsplash");
		int w = screen(a).widthPixels, h = screen(a).heightPixels;
		// In landscape the image spans 30% to 70% of the width and 5% to 60% of the height.
		near(0.3 * w, image.getLeft());
		near(0.7 * w, image.getRight());
		near(0.05 * h, image.getTop());
		near(0.6 * h, image.getBottom());
	}

	@Test
	public void menuStacksBelowA56DipToolbarOnASmallPhone() {
		menu a = Robolectric.buildActivity(menu.class).setup().get();
		// The default 320 by 470 dp screen is about 3.6 inches across at 160 dpi, so the toolbar
		// takes the small 56.
		assertEquals(56, v(a._views, "toolbar").getHeight());
		assertEquals(v(a._views, "ivlogo").getBottom() + 5, v(a._views, "btnensinar").getTop());
		near(screen(a).heightPixels - 5, v(a._views, "lvapps").getBottom());
	}

	@Test
	@Config(qualifiers = "w600dp-h960dp")
	public void menuToolbarIs64DipOver6Point5Inches() {
		menu a = Robolectric.buildActivity(menu.class).setup().get();
		assertEquals(64, v(a._views, "toolbar").getHeight());
	}

	@Test
	@Config(qualifiers = "w400dp-h900dp")
	public void chatTakesItsLargeBarsFrom6InchesLearnFrom6Point5() {
		content chat = Robolectric.buildActivity(content.class).setup().get();
		assertEquals(64, v(chat._views, "toolbar").getHeight());
		assertEquals(90, v(chat._views, "pnad").getHeight());
		ensinar learn = Robolectric.buildActivity(ensinar.class).setup().get();
		assertEquals(56, v(learn._views, "toolbar").getHeight());
	}

	@Test
	public void chatFillsTheGapAboveTheSendRow() {
		content a = Robolectric.buildActivity(content.class).setup().get();
		Map<String, LayoutBuilder.ViewWrapperAndAnchor> views = a._views, send = a._sendviews;
		// The views chain downward with no gaps: pnad, pnsep, toolbar, scrl, then pnlbottom ending
		// at the screen's bottom, so scrl takes whatever height is left.
		assertEquals(50, v(views, "pnad").getHeight());
		assertEquals(v(views, "pnad").getBottom(), v(views, "pnsep").getTop());
		assertEquals(v(views, "pnsep").getBottom(), v(views, "toolbar").getTop());
		assertEquals(v(views, "toolbar").getBottom(), v(views, "scrl").getTop());
		assertEquals(v(views, "pnlbottom").getTop(), v(views, "scrl").getBottom());
		assertEquals(screen(a).heightPixels, v(views, "pnlbottom").getBottom());
		int w = v(views, "pnlbottom").getWidth();
		// The send row is checked against pnlbottom's width w: edmsg ends at 84% of it, and
		// btnsend starts 5 pixels later and ends at w.
		View edit = v(send, "edmsg");
		assertTrue(edit instanceof EmojiEditText);
		near(0.84 * w, edit.getRight());
		assertEquals(edit.getRight() + 5, v(send, "btnsend").getLeft());
		assertEquals(w, v(send, "btnsend").getRight());
	}

	@Test
	public void learnStacksItsFieldsBelowTheToolbar() {
		ensinar a = Robolectric.buildActivity(ensinar.class).setup().get();
		Map<String, LayoutBuilder.ViewWrapperAndAnchor> views = a._views;
		int w = screen(a).widthPixels;
		near(0.35 * w, v(views, "lblearn").getLeft());
		near(0.65 * w, v(views, "lblearn").getRight());
		// lblearn sits 5 under the toolbar, then lblearn1, edcustomperg and edcustomresp stack
		// with 10-pixel gaps.
		assertEquals(v(views, "toolbar").getBottom() + 5, v(views, "lblearn").getTop());
		assertEquals(35, v(views, "lblearn").getHeight());
		assertEquals(v(views, "lblearn1").getBottom() + 10, v(views, "edcustomperg").getTop());
		assertEquals(v(views, "edcustomperg").getBottom() + 10, v(views, "edcustomresp").getTop());
		assertEquals(50, v(views, "edcustomresp").getHeight());
	}
}
