/*
 * Makes emojiParser's static emojiText, demojizedText and ListEmoji callable from B4A as
 * EmojiParser, and adds a drawable lookup by resource name.
 */
package de.torviro;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import com.lanvetia.emoji.emojiParser;

@BA.Version(1.02f)
@BA.ShortName("EmojiParser")
public class EmojiParserWrapper {
	private String eventName;
	private BA ba;

	private emojiParser parser;
	
	public void Initialize(final BA ba, final String eventName) {
		_initialize(ba, null, eventName);
	}
	
	@BA.Hide
	public void _initialize(final BA ba, final Object tag, final String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
		this.ba = ba;

		// The exposed methods call emojiParser statically, not through this instance.
		parser = new emojiParser();
	}
	
	public String emojiText(String input) {
		return emojiParser.emojiText(input);
	}

	public String demojizedText(String input) {
		return emojiParser.demojizedText(input);
	}
	
	public List ListEmoji() {
		return emojiParser.ListEmoji();
	}
	
	/**
	 * Lowercases the name and looks it up among the app's drawables, returning null when none
	 * exists, the same as EmojiEditText.GetApplicationDrawable.
	 */
	public Drawable GetEmojiDrawable(String  imageName){
		Resources res = BA.applicationContext.getResources();
		int resourceId = res.getIdentifier(imageName.toLowerCase(), "drawable", BA.packageName);
		if (resourceId==0){
			return null;
		}
		else{
			return res.getDrawable(resourceId);
		}
	}
}
