package com.lanvetia.emoji;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Converts between emoji and the bracketed keys that EmojiEditText writes: a key is the lowercase
 * hex of one code point, and it stands for an emoji only when a drawable "emoji_" + key exists.
 */
public class emojiParser {
   /**
    * Only 1 to 6 lowercase hex digits form a key. "[1F600]" or "[nada]" stay plain text.
    */
   private static final Pattern KEY = Pattern.compile("\\[([0-9a-f]{1,6})\\]");

   public emojiParser() {
   }

   private static boolean hasDrawable(String key) {
       return EmojiEditText.GetApplicationDrawable("emoji_" + key) != null;
   }

   /** Turns each "[key]" back into its emoji. */
   public static String emojiText(String input) {
       Matcher m = KEY.matcher(input);
       StringBuffer sb = new StringBuffer();
       while (m.find()) {
           String key = m.group(1);
           // A key with no drawable is kept as written, e.g. "[cafe]". Six hex digits cannot
           // overflow parseInt, but toChars throws above 0x10FFFF if such a drawable exists.
           String value = hasDrawable(key) ? new String(Character.toChars(Integer.parseInt(key, 16))) : m.group();
           // quoteReplacement keeps "$" and "\" in the value from being read as group references.
           m.appendReplacement(sb, Matcher.quoteReplacement(value));
       }
       m.appendTail(sb);
       return sb.toString();
   }

   /** Turns each emoji into "[key]". */
   public static String demojizedText(String input) {
       StringBuilder sb = new StringBuilder();
       for (int value : EmojiEditText.toCodePointArray(input)) {
           // toHexString gives lowercase without padding, e.g. U+2764 gives "2764", matching KEY
           // and the drawable names. Code points without a drawable, such as letters, are copied
           // unchanged.
           String key = Integer.toHexString(value);
           if (hasDrawable(key))
               sb.append("[").append(key).append("]");
           else
               sb.appendCodePoint(value);
       }
       return sb.toString();
   }

   /** The keys of every emoji that the app has a drawable for. */
   public static List ListEmoji() {
       List keys = new List();
       keys.Initialize();
       try {
           // BA.packageName must already be set by a BA. Keys come in the order getFields returns,
           // which is unspecified. If there is no R class, the list is empty.
           for (Field f : Class.forName(BA.packageName + ".R$drawable").getFields()) {
               if (f.getName().startsWith("emoji_"))
                   keys.Add(f.getName().substring("emoji_".length()));
           }
       } catch (ClassNotFoundException e) {
           BA.Log("Exception: " + e.getMessage());
       }
       return keys;
   }
}
