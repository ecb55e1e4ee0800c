package com.lanvetia.emoji;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that draws every bracketed key whose drawable "emoji_" + key exists as that image, as
 * EmojiEditText does for its own text.
 */
public class EmojiTextView extends TextView {

   public EmojiTextView(Context context) {
       super(context);
   }

   public EmojiTextView(Context context, AttributeSet attrs) {
       super(context, attrs);
   }

   @Override
   public void setText(CharSequence text, BufferType type) {
       // Null becomes empty text, so emotifySpannable always gets a spannable.
       SpannableString spannable = new SpannableString(text == null ? "" : text);
       // TextView's other setText overloads end up in this one, so all text passes through here.
       EmojiEditText.emotifySpannable(spannable);
       super.setText(spannable, type);
   }
}
