package com.obvano.obvano.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The editors' formatting buttons (bold, italic, underline): a text view showing its icon's letter.
 */
public class FontAwesome extends AppCompatTextView {
    public FontAwesome(Context context) {
        super(context);
    }

    public FontAwesome(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontAwesome(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
