/*
 * A GridLayoutManager that ignores the view's layout direction and reports RTL unconditionally.
 */
package com.torletor.yedegar.util.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public final class RtlGridLayoutManager extends GridLayoutManager {
    /**
     * RecyclerView looks up this four-argument constructor for XML-declared layout managers.
     */
    public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    // Always lays the grid out right-to-left.
    @Override
    public final boolean isLayoutRTL() {
        return true;
    }
}
