// Stand-in for the fuzzproductions rating bar: Android's own RatingBar (stars shown, set by touch).
package com.fuzzproductions.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class RatingBar extends android.widget.RatingBar {

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
