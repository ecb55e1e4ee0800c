/*
 * Prints what each emoji wrapper does with a short greeting: the keyed and restored text from the
 * parser, every listed key, and which text the image spans cover in a text view and an edit text.
 * Nothing is asserted; the output is only printed to be read.
 */
package de.torviro;

import android.text.Spanned;
import android.text.style.ImageSpan;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's example of the emoji library: mvn -q test -Dtest=EmojiExample */
@RunWith(RobolectricTestRunner.class)
public class EmojiExample {
	@Test
	public void run() {
		// The BA constructor sets the static application context and package name that the
		// drawable lookups read.
		BA ba = new BA(RuntimeEnvironment.getApplication());
		EmojiParserWrapper parser = new EmojiParserWrapper();
		parser.Initialize(ba, "parser");
		String keyed = parser.demojizedText("oi \uD83D\uDE00 \u2764");
		System.out.println("demojizedText: " + keyed);
		System.out.println("emojiText:     " + parser.emojiText(keyed));
		for (int i = 0; i < parser.ListEmoji().getSize(); i++)
			System.out.println("ListEmoji:     " + parser.ListEmoji().Get(i));

		EmojiTextViewWrapper label = new EmojiTextViewWrapper();
		label.Initialize(ba, "label");
		label.setText(keyed);
		Spanned shown = (Spanned) label.getObject().getText();
		for (ImageSpan image : shown.getSpans(0, shown.length(), ImageSpan.class))
			System.out.println("EmojiTextView: image over \"" + shown.subSequence(shown.getSpanStart(image), shown.getSpanEnd(image)) + "\"");

		EmojiEditTextWrapper edit = new EmojiEditTextWrapper();
		edit.Initialize(ba, "edit");
		// The emoji is appended after "ola ", so its key and image span follow that text.
		edit.getObject().getText().append("ola ").append("\uD83D\uDE00");
		Spanned typed = edit.getObject().getText();
		System.out.println("EmojiEditText: " + typed);
		for (ImageSpan image : typed.getSpans(0, typed.length(), ImageSpan.class))
			System.out.println("EmojiEditText: image over \"" + typed.subSequence(typed.getSpanStart(image), typed.getSpanEnd(image)) + "\"");
	}
}
