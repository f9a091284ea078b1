/*
 * Scales a view, and counter-scales its direct children, according to a progress value, so the
 * view stretches or shrinks horizontally about one edge while shrinking vertically. The
 * constructor reads three distances from dimension resources, and each call turns them into
 * fractions of the view's current size.
 */
package app.ui.animation;

import T.N;
import androidx.core.view.ViewPropertyAnimatorCompat;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

import app.ui.animation.a_2;

public final class ViewSlideTransformer extends a_2<View> {
    public final float inDistance;
    public final float outDistance;
    public final float verticalDistance;

    public ViewSlideTransformer(View view) {
        super(view);
        Resources resources = view.getResources();
        this.inDistance = resources.getDimension(2131166143);
        this.outDistance = resources.getDimension(2131166142);
        this.verticalDistance = resources.getDimension(2131166144);
    }

    /**
     * fromLeftEdge is compared with whether gravity resolves to the left under the view's layout
     * direction; when they agree, scaleX moves toward 1 + outScale, otherwise toward 1 - inScale.
     */
    public final void applyProgress(float progress, boolean fromLeftEdge, int gravity) {
        float interpolation = this.a.getInterpolation(progress);
        WeakHashMap<View, ViewPropertyAnimatorCompat> viewAnimators = N.a;
        boolean gravityLeft = (Gravity.getAbsoluteGravity(gravity, this.b.getLayoutDirection()) & 3) == 3;
        View view = this.b;
        boolean sameSide = fromLeftEdge == gravityLeft;
        int width = view.getWidth();
        int height = view.getHeight();
        float viewWidth = width;
        // Before layout, or at zero size, nothing is changed; this also keeps the divisions below
        // from using a zero width or height.
        if (viewWidth <= 0.0f || height <= 0) {
            return;
        }
        float in = this.inDistance;
        float inScale = in / viewWidth;
        float out = this.outDistance;
        // Example: outDistance 40 on a view 400 pixels wide gives outScale 0.1, so the same pixel
        // distance holds whatever the view's width.
        float outScale = out / viewWidth;
        float verticalScale = this.verticalDistance / height;
        // The pivot sits on the gravity edge, so scaling keeps that edge fixed and moves the
        // opposite one.
        view.setPivotX(gravityLeft ? 0.0f : viewWidth);
        float scaleDeltaX = V2.a_2.a(0.0f, sameSide ? outScale : -inScale, interpolation);
        float scaleX = scaleDeltaX + 1.0f;
        view.setScaleX(scaleX);
        float scaleY = 1.0f - V2.a_2.a(0.0f, verticalScale, interpolation);
        view.setScaleY(scaleY);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int index = 0; index < viewGroup.getChildCount(); index++) {
                View childAt = viewGroup.getChildAt(index);
                // Pivots are in the child's own coordinates: -getLeft() is the parent's left edge,
                // and (width - right) + childWidth equals width - left, the parent's right edge;
                // pivotY -getTop() is the parent's top edge.
                childAt.setPivotX(gravityLeft ? (width - childAt.getRight()) + childAt.getWidth() : -childAt.getLeft());
                childAt.setPivotY(-childAt.getTop());
                // Counter-scale children so their content keeps its proportions.
                float childScaleX = sameSide ? 1.0f - scaleDeltaX : 1.0f;
                // Multiplying by scaleX / scaleY makes the child's net vertical scale (scaleY ×
                // childScaleY) equal its net horizontal scale (scaleX × childScaleX); the zero
                // check avoids dividing by a collapsed scaleY.
                float childScaleY = scaleY != 0.0f ? scaleX / scaleY * childScaleX : 1.0f;
                childAt.setScaleX(childScaleX);
                childAt.setScaleY(childScaleY);
            }
        }
    }
}
