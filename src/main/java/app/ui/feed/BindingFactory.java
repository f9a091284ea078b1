/*
 * Creates a view binding on demand from an already inflated item view and returns it through the
 * no-argument callback, so a lazy holder can run it later; NearestPostAdapter uses type 0. Type 0
 * and the default case look up child views by resource id, stop at the first one that is missing
 * and report its resource name in a NullPointerException. Type 1 wraps the root itself with no
 * lookup. Casting the root or a child to the expected widget class throws ClassCastException when
 * the layout does not match.
 */
package app.ui.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.torletor.yedegar.util.customView.SquareRelativeLayout;

import app.function.Callback0;
import app.ui.bindings.NearestPostItemBinding;
import app.ui.bindings.ProfileHeaderBinding;
import app.ui.bindings.ThumbnailBinding;
import app.viewbinding.ViewBindings;

// Builds the view binding for the item view; the type selects which layout is bound.
public final class BindingFactory implements Callback0 {

    /**
     * Selects the binding to build: 0 for a nearby-post item, 1 for a thumbnail, and any other
     * value for a profile header.
     */
    public final int type;
    /**
     * The root view of the inflated item; every lookup searches under it, and some cases also cast
     * it directly.
     */
    public final View itemView;

    public BindingFactory(View view, int i) {
        this.type = i;
        this.itemView = view;
    }

    /**
     * Builds a new binding on each call, so a caller that wants one binding per view must keep the
     * result. The return type is Object, and the caller casts it to the binding class that matches
     * the type.
     */
    @Override
    public final Object invoke() {
        ConstraintLayout constraintLayout;
        int i2 = this.type;
        View view = this.itemView;
        switch (i2) {
            case 0:
                // The id is kept in a local so that the failure message after the if names the
                // same view the lookup could not find.
                int i3 = 2131362494;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362494);
                if (imageView != null) {
                    // The root itself becomes the binding root, so this case requires the item
                    // layout's root to be a SquareRelativeLayout.
                    SquareRelativeLayout squareRelativeLayout = (SquareRelativeLayout) view;
                    return new NearestPostItemBinding(squareRelativeLayout, imageView);
                }
                String resourceName = view.getResources().getResourceName(i3);
                // A missing child is reported by throwing rather than by returning null, so
                // callers never receive a partly filled binding.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                // No child lookup happens here: the root view is the whole binding and must itself
                // be a ShapeableImageView.
                return new ThumbnailBinding((ShapeableImageView) view);
            default:
                // Before each lookup, i4 is set to that lookup's id, and every failed check falls
                // out of the nested ifs to the throw at the end. As a result, i4 holds the id of
                // the first missing view. For example, if the first two lookups succeed and the
                // third returns null, the message names the third id.
                int i4 = 2131362165;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362165);
                if (textView != null) {
                    i4 = 2131362166;
                    constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362166);
                    if (constraintLayout != null) {
                        i4 = 2131362167;
                        // This view is only checked for presence and is not passed on, so the
                        // layout must still contain it even though the binding never holds it. The
                        // same applies to the other checks that have no local variable.
                        if ((TextView) ViewBindings.findChildViewById(view, 2131362167) != null) {
                            i4 = 2131362168;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362168);
                            if (textView2 != null) {
                                i4 = 2131362169;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362169);
                                if (constraintLayout2 != null) {
                                    i4 = 2131362171;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131362171) != null) {
                                        i4 = 2131362286;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362286);
                                        if (textView3 != null) {
                                            i4 = 2131362287;
                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362287);
                                            if (constraintLayout3 != null) {
                                                i4 = 2131362288;
                                                if ((ImageView) ViewBindings.findChildViewById(view, 2131362288) != null) {
                                                    i4 = 2131362336;
                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362336) != null) {
                                                        i4 = 2131362397;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131362397);
                                                        if (textView4 != null) {
                                                            i4 = 2131362478;
                                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131362478);
                                                            if (imageView2 != null) {
                                                                i4 = 2131362509;
                                                                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362509);
                                                                if (shapeableImageView != null) {
                                                                    i4 = 2131362511;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131362511);
                                                                    if (textView5 != null) {
                                                                        i4 = 2131362512;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131362512);
                                                                        if (textView6 != null) {
                                                                            i4 = 2131362608;
                                                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131362608);
                                                                            if (imageView3 != null) {
                                                                                i4 = 2131362727;
                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131362727);
                                                                                if (textView7 != null) {
                                                                                    i4 = 2131362728;
                                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362728) != null) {
                                                                                        i4 = 2131362729;
                                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131362729) != null) {
                                                                                            i4 = 2131362777;
                                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131362777);
                                                                                            if (textView8 != null) {
                                                                                                i4 = 2131362782;
                                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, 2131362782);
                                                                                                if (textView9 != null) {
                                                                                                    // the header root must be a ConstraintLayout
                                                                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) view;
                                                                                                    // Fifteen views reach the binding in lookup order.
                                                                                                    // Several of them share a type, so swapping two
                                                                                                    // arguments would still compile but put content into
                                                                                                    // the wrong widget.
                                                                                                    return new ProfileHeaderBinding(textView, constraintLayout, textView2, constraintLayout2, textView3, constraintLayout3, textView4, imageView2, shapeableImageView, textView5, textView6, imageView3, textView7, textView8, textView9);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric id into its resource name for the message; it
                // throws Resources.NotFoundException if the view's resources do not know the id.
                String resourceName2 = view.getResources().getResourceName(i4);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
    }
}
