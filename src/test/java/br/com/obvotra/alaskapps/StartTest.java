/*
 * Walks the app's screens in user order under Robolectric, building each next activity from the
 * intent its predecessor started, because Robolectric records started activities instead of
 * launching them. For each screen, show prints every view's window position and size and draws the
 * window into a PNG. Along the way the test checks the splash hand-off, the emoji key typed into
 * the chat box and the back button.
 */
package br.com.obvotra.alaskapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Editable;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric: walks splash, menu, chat, back, learn as a user would,
 * prints each screen's views with their bounds and saves a PNG of each under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
	@Test
	public void startWalksTheScreens() throws Exception {
		main splash = Robolectric.buildActivity(main.class).setup().get();
		show("splash", splash, splash._views);
		// Advances the main looper past main's 2000 ms delayed post, which starts the menu and
		// finishes the splash.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(splash.isFinishing());
		menu menu = Robolectric.buildActivity(menu.class, next(splash, menu.class)).setup().get();
		show("menu", menu, menu._views);

		menu._views.get("btnconversar").vw.getObject().performClick();
		content chat = Robolectric.buildActivity(content.class, next(menu, content.class)).setup().get();
		// The chat map is copied before the send row's views are added, so show lists both
		// layouts; a name present in both keeps the send row's view.
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> all = new LinkedHashMap<>(chat._views);
		all.putAll(chat._sendviews);
		// The typed emoji is replaced by its 7-character key, and a single image span covers it.
		Editable typed = ((EditText) chat._sendviews.get("edmsg").vw.getObject()).getText().append("\uD83D\uDE00");
		assertEquals("[1f600]", typed.toString());
		assertEquals(1, typed.getSpans(0, 7, ImageSpan.class).length);
		System.out.println("edmsg: typed \uD83D\uDE00, shows [1f600] as the image emoji_1f600");
		show("chat", chat, all);
		chat._sendviews.get("btnret").vw.getObject().performClick();
		assertTrue(chat.isFinishing());
		System.out.println("btnret: back to the menu");

		// The same menu object is reused for this click; the chat's finish does not build a new
		// one.
		menu._views.get("btnensinar").vw.getObject().performClick();
		ensinar learn = Robolectric.buildActivity(ensinar.class, next(menu, ensinar.class)).setup().get();
		show("learn", learn, learn._views);
	}

	/**
	 * Takes the intent last started by from and fails unless it targets the expected class.
	 */
	private static Intent next(Activity from, Class<?> to) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(to.getName(), intent.getComponent().getClassName());
		return intent;
	}

	private static void show(String screen, Activity activity, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views) throws Exception {
		System.out.println("== " + screen + " (" + activity.getClass().getSimpleName() + ")");
		for (Map.Entry<String, LayoutBuilder.ViewWrapperAndAnchor> e : views.entrySet()) {
			View v = e.getValue().vw.getObject();
			int[] at = new int[2];
			// Window coordinates, so nested views such as the send row print where they appear on
			// screen rather than relative to their parent.
			v.getLocationInWindow(at);
			System.out.printf("  %-13s %-14s left %4d top %4d width %4d height %4d%n", e.getKey(),
					v.getClass().getSimpleName(), at[0], at[1], v.getWidth(), v.getHeight());
		}
		View root = activity.getWindow().getDecorView();
		// Needs the decor view already laid out, which setup provides; a zero width or height
		// would make createBitmap throw.
		Bitmap png = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(png));
		File dir = new File("target/screens");
		// mkdirs leaves an existing folder in place, so later runs overwrite the PNGs.
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, screen + ".png"))) {
			png.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
