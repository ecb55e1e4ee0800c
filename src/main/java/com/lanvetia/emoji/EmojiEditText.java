/*
 * Typed emoji are turned into bracketed hex keys, and bracketed keys are drawn as images, in one
 * EditText subclass. Each constructor calls init, which installs two pieces. An InputFilter uses
 * convert to turn the first code point of each edit into a key and rewrites the edit as "[key]"
 * when a drawable exists. A TextWatcher hands the whole Editable to emotifySpannable after every
 * change. That method pairs each "[" with the next "]" and covers the pair with an ImageSpan from
 * GetApplicationDrawable, so the filter and scanner are tied only by the two delimiter strings.
 */
package com.lanvetia.emoji;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

import java.nio.charset.Charset;

/**
 * EditText that swaps each typed emoji for a bracketed key and then draws every bracketed key whose
 * drawable "emoji_" + key exists as that image.
 */
public class EmojiEditText extends EditText {
   private static final String TAG = EmojiEditText.class.getName();
   
   /**
    * The filter writes keys between these delimiters and emotifySpannable searches for them, so
    * both sides must change together; the scanner compares one char at a time, so each must stay a
    * single char.
    */
   private static final String START_CHAR = "[";
   private static final String END_CHAR = "]";

   
   
   private InputFilter filter;
   

   public EmojiEditText(Context context) {
       super(context);
       init();
   }

   public EmojiEditText(Context context, AttributeSet attrs) {
       super(context, attrs);
       init();
   }

   public EmojiEditText(Context context, AttributeSet attrs, int defStyle) {
       super(context, attrs, defStyle);
       init();
   }

   /**
    * All three constructors end here, so every instance gets the same filter and watcher.
    */
   private void init() {
	   // Replaces the first code point of each inserted chunk with "[key]" when a drawable
	   // "emoji_" + key exists, keeping the rest of the chunk; returning null keeps the input as typed.
	   filter = new InputFilter(){

		    public CharSequence filter(CharSequence source, int start,
		            int end, Spanned dest, int dstart, int dend) {
		        String value = null;
		        // The key comes from the first code point only, so a pasted run of several
		        // characters is judged by its first one and the rest follows as typed.
		        String key = convert(source.toString().getBytes());
		        try{
		            // getIdentifier returns 0 when no drawable has that name, so only keys with an
		            // image are rewritten; an edit that inserts nothing, such as a deletion, has
		            // an empty source, for which convert returns null.
		            int resId = getContext().getResources().getIdentifier("emoji_"+ key, "drawable", getContext().getPackageName());
		            // Typing "A" gives key "41" and looks up emoji_41; if it exists the insertion
		            // becomes "[41]" plus whatever followed the first code point, and
		            // offsetByCodePoints skips a surrogate pair as one.
		            if(resId!=0) 
		            	value =  START_CHAR + key + END_CHAR + source.toString().substring(source.toString().offsetByCodePoints(0, 1));
		        } catch (Exception e) {
		            //no match
		        }
		        return value;
			  }
	   		};
	   // setFilters replaces the whole filter array, so any other filter must be added in this
	   // same array.
	   this.setFilters(new InputFilter[]{filter});
	   
       addTextChangedListener(new TextWatcher() {

           public void beforeTextChanged(CharSequence text, int start, int before, int after) {
              
           }

           public void onTextChanged(CharSequence text, int start, int before, int after) {
               
           }

           public void afterTextChanged(Editable text) {
        	   // Spans go onto the live Editable, so keys on screen show as images; the full text
        	   // is rescanned on every change.
        	   emotifySpannable(text);
               String data = text.toString();
               SpannableString spannable = new SpannableString(data);
               emotifySpannable(spannable);              
           }

       });

   }
   
   /**
    * Decodes the bytes as UTF-8 and returns the first code point as lowercase hex without leading
    * zeros, e.g. the bytes of "A" give 65 and so "41"; empty input throws inside the try and the
    * result is null.
    */
   public static  String convert(byte[] s){
	   
	   
       String key = null;
       try {
           String data = new String(s,Charset.forName("UTF-8"));
           int value = data.codePointAt(0);
           key = Integer.toHexString(value);
       } catch (Exception e) {
    	   e.printStackTrace();
       }
       return key;
   }
   
   
   /**
    * Sizes the array with codePointCount first, then steps by charCount so a surrogate pair fills
    * one slot; "a" plus one supplementary character is 3 chars but 2 entries.
    */
   public static int[] toCodePointArray(String str) {
	    char[] ach = str.toCharArray();
	    int len = ach.length;
	    int[] acp = new int[Character.codePointCount(ach, 0, len)];
	    int j = 0;

	    for (int i = 0, cp; i < len; i += Character.charCount(cp)) {
	        cp = Character.codePointAt(ach, i);
	        acp[j++] = cp;
	    }
	    return acp;
	}

   /**
    * A "[" outside an open run starts one; a later "[" is kept inside the run, and the next "]"
    * closes it. Text after an unclosed "[" gets no span.
    */
   static void emotifySpannable(Spannable spannable) {
       int start = 0;
       int count = 0;
       StringBuilder pattern = new StringBuilder();
       boolean isWithinOpenEmoticon = false;
       int totalLength = spannable.length();
       if (totalLength > 0) {
           for (int i=0; i < totalLength; i++) {
               String chStr = spannable.subSequence(i, i + 1).toString();
               if (!isWithinOpenEmoticon && chStr.equals(START_CHAR)) {
                   pattern = new StringBuilder();
                   isWithinOpenEmoticon = true;
                   start = i;
                   count = 0;
               }
               if (isWithinOpenEmoticon) {
                   pattern.append(chStr);
                   count++;
                   if (chStr.equals(END_CHAR)) {
                       String emotAuxstr = pattern.toString();
                       
                       // count includes both brackets, so for "[41]" starting at index 3, count is
                       // 4 and end is 7, the exclusive end just past "]".
                       int end = start + count;
                       Drawable dr;
                       try {
                    	   
                    	   
                    	   // Strips the brackets and lowercases the key to match drawable names,
                    	   // so "[1F]" and "[1f]" resolve alike.
                    	   emotAuxstr =  emotAuxstr.substring(1, emotAuxstr.length()-1);
                    	   emotAuxstr = emotAuxstr.toLowerCase();
                    	   
                           dr = GetApplicationDrawable("emoji_" + emotAuxstr);
                           // Bounds are half the intrinsic width and height; a missing drawable
                           // comes back null and fails here, landing in the catch.
                           dr.setBounds(0, 0, dr.getIntrinsicWidth()/2, dr.getIntrinsicHeight()/2);
                           spannable.setSpan(new ImageSpan(dr, ImageSpan.ALIGN_BASELINE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                           isWithinOpenEmoticon = false;
                       } catch(Exception e) {
                          // Both this path and the success path close the run, so scanning goes on
                          // with the next "[" whatever the lookup gave.
                          BA.Log("Exception: " + e.getMessage());
                          isWithinOpenEmoticon = false;
                       }
                   }
               }
           }
       }
   }

	/**
	 * Looks up the lowercased name in the app package through BA's application context and returns
	 * null when getIdentifier finds nothing.
	 */
	public static Drawable GetApplicationDrawable(String  imageName){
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
