/*
 * Checks the emoji wrappers as app code drives them: keys typed into the edit text, images in the
 * text view, click events reaching a module's subs, the parser both ways, and a designer
 * placeholder being replaced. Only 1f600, 2764 and 1f44d have drawables here, and that decides
 * which keys become images.
 */
package de.torviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.ContextWrapper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The emoji library through its wrappers, as an app uses it. */
@RunWith(RobolectricTestRunner.class)
public class EmojiTest {
	/**
	 * GRIN is code point 1f600, which has a drawable; COOL, 1f60e, has none, so it is kept as the
	 * emoji itself.
	 */
	private static final String GRIN = "\uD83D\uDE00", COOL = "\uD83D\uDE0E";
	private BA ba;

	@Before
	public void setUp() {
		ba = new BA(RuntimeEnvironment.getApplication());
	}

	private static void imageOver(CharSequence text, int start, int end) {
		Spanned spanned = (Spanned) text;
		ImageSpan[] spans = spanned.getSpans(0, text.length(), ImageSpan.class);
		assertEquals(1, spans.length);
		assertEquals(start, spanned.getSpanStart(spans[0]));
		assertEquals(end, spanned.getSpanEnd(spans[0]));
	}

	@Test
	public void editTextKeysTypedEmojiAndDrawsItsImage() {
		EmojiEditTextWrapper edit = new EmojiEditTextWrapper();
		edit.Initialize(ba, "edit");
		edit.getObject().getText().append(COOL).append(" ").append(GRIN);
		assertEquals(COOL + " [1f600]", edit.getText());
		// COOL takes two chars and then a space, so the 7-char key "[1f600]" spans 3 to 10.
		imageOver(edit.getObject().getText(), 3, 10);
		edit.setText(GRIN + " oi");
		assertEquals("[1f600] oi", edit.getText());
	}

	@Test
	public void textViewDrawsKeyedRunsAsImages() {
		EmojiTextViewWrapper label = new EmojiTextViewWrapper();
		label.Initialize(ba, "label");
		label.setText("eu [2764] [nada]");
		// Only "[2764]", at 3 to 9, gets an image; "[nada]" is not hex, so it stays text.
		imageOver(label.getObject().getText(), 3, 9);
	}

	/** A module with subs for a label's click and long click. */
	public static class Module extends ContextWrapper {
		/**
		 * Click adds 1 and long click adds 10, so a total of 11 means each sub ran exactly once.
		 */
		int clicks;

		public Module() {
			super(RuntimeEnvironment.getApplication());
		}

		public String _label_click() {
			clicks++;
			return "";
		}

		public String _label_longclick() {
			clicks += 10;
			return "";
		}
	}

	@Test
	public void wrappersRaiseTheirClickEvents() {
		for (ViewWrapper<?> label : new ViewWrapper<?>[] {new EmojiTextViewWrapper(), new EmojiEditTextWrapper()}) {
			// Each wrapper gets a fresh module, so its count starts at 0.
			Module module = new Module();
			label.Initialize(new BA(module), "Label");
			new BALayout(module).addView(label.getObject(), new BALayout.LayoutParams(0, 0, 100, 40));
			label.getObject().performClick();
			label.getObject().performLongClick();
			assertEquals(11, module.clicks);
		}
	}

	@Test
	public void parserConvertsBothWays() {
		EmojiParserWrapper parser = new EmojiParserWrapper();
		parser.Initialize(ba, "parser");
		assertEquals("oi [1f600][2764]" + COOL, parser.demojizedText("oi " + GRIN + "\u2764" + COOL));
		// A key turns back into an emoji only where a drawable exists; "[cafe]" and "[1f60e]" are
		// well formed but have none.
		assertEquals("oi " + GRIN + " [cafe] [1f60e]", parser.emojiText("oi [1f600] [cafe] [1f60e]"));
		List keys = parser.ListEmoji();
		Set<Object> listed = new HashSet<>();
		for (int i = 0; i < keys.getSize(); i++)
			listed.add(keys.Get(i));
		assertEquals(Set.of("1f600", "2764", "1f44d"), listed);
	}

	@Test
	public void designerCreateViewTakesThePlaceholdersPlace() {
		for (ViewWrapper<?> custom : new ViewWrapper<?>[] {new EmojiEditTextWrapper(), new EmojiTextViewWrapper()}) {
			BALayout parent = new BALayout(ba.context);
			PanelWrapper base = new PanelWrapper();
			base.Initialize(ba, "");
			// The placeholder sits at 10, 20 with a size of 100 by 40.
			parent.addView(base.getObject(), new BALayout.LayoutParams(10, 20, 100, 40));
			((Common.DesignerCustomView) custom)._initialize(ba, null, "custom");
			((Common.DesignerCustomView) custom).DesignerCreateView(base, new LabelWrapper(), new Map());
			// A single child that is the custom view means the placeholder was removed and the
			// custom view took its place and bounds.
			assertEquals(1, parent.getChildCount());
			assertSame(custom.getObject(), parent.getChildAt(0));
			assertEquals(10, custom.getLeft());
			assertEquals(20, custom.getTop());
			assertEquals(100, custom.getWidth());
			assertEquals(40, custom.getHeight());
		}
	}
}
