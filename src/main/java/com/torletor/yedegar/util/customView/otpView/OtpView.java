package com.torletor.yedegar.util.customView.otpView;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** One-line field for a numeric one-time code of {@link #DEFAULT_ITEM_COUNT} digits. */
public class OtpView extends AppCompatEditText {
    public static final int DEFAULT_ITEM_COUNT = 4;

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setSingleLine(true);
        setItemCount(DEFAULT_ITEM_COUNT);
    }

    /** Limits the field to count digits. */
    public void setItemCount(int count) {
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
    }
}
