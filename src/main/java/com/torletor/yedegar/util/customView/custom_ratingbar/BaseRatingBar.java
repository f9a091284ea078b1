package com.torletor.yedegar.util.customView.custom_ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/** Five-star rating bar that reports only the ratings the user sets. */
public class BaseRatingBar extends RatingBar {

    public interface OnRatingChangeListener {
        void onRatingChanged(float rating);
    }

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyle);
        setNumStars(5);
        setStepSize(1f);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        setOnRatingBarChangeListener(listener == null ? null : (bar, rating, fromUser) -> {
            if (fromUser) listener.onRatingChanged(rating);
        });
    }
}
