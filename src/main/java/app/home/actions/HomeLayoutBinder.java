/*
 * Runs one of two setup jobs for HomeActivity, chosen by the action code given at construction.
 * Action 0 inflates the home layout and resolves its child views by id in a fixed order, stopping
 * at the first one that is absent. If all 25 lookups succeed, the root and 18 of the found views
 * are packed into a HomeBinding, while 7 ids are only checked for presence. Any other action
 * initializes DateFormatter with the activity and returns Unit. As a Kotlin Function0 it returns
 * Object, so the caller casts the result.
 */
package app.home.actions;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torletor.yedegar.ui.component.PlaybackControlView;
import com.torletor.yedegar.ui.view.home.HomeActivity;

import app.identity.DateFormatter;
import app.ui.bindings.HomeBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.alirezabdn.wp7progress.WP7ProgressBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeLayoutBinder implements Function0 {
    /**
     * Selects the branch in invoke: 0 builds the HomeBinding and every other value runs
     * DateFormatter.init. The field is final, so one instance always does the same job.
     */
    public final int action;
    public final HomeActivity activity;

    public HomeLayoutBinder(HomeActivity homeActivity, int i) {
        this.action = i;
        this.activity = homeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only Activity methods are needed: the layout inflater for action 0, and the context
        // handed to DateFormatter.init otherwise.
        Activity activity = this.activity;
        switch (this.action) {
            case 0: {
                // Inflating with a null parent and attachToParent false returns an unattached
                // root, and the layout parameters of the XML root are not applied until the view
                // is placed in a parent.
                View view = activity.getLayoutInflater().inflate(2131558436, null, false);
                // Tracks the id of the view being looked up, for the error message
                int missingId = 2131361921;
                // This child must exist and be a ConstraintLayout, or the cast throws
                // ClassCastException before the null test; the view itself is not passed on.
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131361921) != null) {
                    // Each missingId assignment sits right before its lookup, so when a lookup
                    // returns null the nested ifs fall through to the error with missingId naming
                    // exactly that id. For example, if the lookup for 2131362285 fails, the
                    // message names that resource and no later ids are searched.
                    missingId = 2131361922;
                    // Kept as a plain View with no cast, so any view class is accepted for this
                    // id.
                    View includedView = ViewBindings.findChildViewById(view, 2131361922);
                    if (includedView != null) {
                        missingId = 2131361934;
                        // This id and the next two are only checked for presence and are not given
                        // to HomeBinding. Removing them from the layout still makes this method
                        // throw, even though the binding does not carry them.
                        if (ViewBindings.findChildViewById(view, 2131361934) != null) {
                            missingId = 2131361935;
                            if (ViewBindings.findChildViewById(view, 2131361935) != null) {
                                missingId = 2131361936;
                                if (ViewBindings.findChildViewById(view, 2131361936) != null) {
                                    missingId = 2131362185;
                                    // From here on, typed lookups cast the found view; a view of
                                    // the wrong class throws ClassCastException instead of the
                                    // missing-view NullPointerException below.
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362185);
                                    if (imageView != null) {
                                        missingId = 2131362285;
                                        WP7ProgressBar progressBar = (WP7ProgressBar) ViewBindings.findChildViewById(view, 2131362285);
                                        if (progressBar != null) {
                                            missingId = 2131362297;
                                            // The fragment container is required but not kept; the
                                            // cast again rejects a view of another class.
                                            if ((FragmentContainerView) ViewBindings.findChildViewById(view, 2131362297) != null) {
                                                missingId = 2131362299;
                                                ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(view, 2131362299);
                                                if (secondImageView != null) {
                                                    missingId = 2131362300;
                                                    MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view,
                                                            2131362300);
                                                    if (cardView != null) {
                                                        missingId = 2131362383;
                                                        // Another presence-only id; its view is dropped
                                                        // after the null test.
                                                        if (ViewBindings.findChildViewById(view, 2131362383) != null) {
                                                            missingId = 2131362388;
                                                            // Four FloatingActionButtons are resolved in a row
                                                            // and passed to HomeBinding in this same order. They
                                                            // all share one type, so reordering these lookups
                                                            // without reordering the constructor arguments would
                                                            // swap buttons without any error.
                                                            FloatingActionButton mainActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view,
                                                                    2131362388);
                                                            if (mainActionButton != null) {
                                                                missingId = 2131362391;
                                                                FloatingActionButton secondButton = (FloatingActionButton) ViewBindings.findChildViewById(view,
                                                                        2131362391);
                                                                if (secondButton != null) {
                                                                    missingId = 2131362392;
                                                                    FloatingActionButton thirdButton = (FloatingActionButton) ViewBindings.findChildViewById(view,
                                                                            2131362392);
                                                                    if (thirdButton != null) {
                                                                        missingId = 2131362393;
                                                                        FloatingActionButton fourthButton = (FloatingActionButton) ViewBindings.findChildViewById(view,
                                                                                2131362393);
                                                                        if (fourthButton != null) {
                                                                            missingId = 2131362421;
                                                                            LottieAnimationView notificationAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view,
                                                                                    2131362421);
                                                                            if (notificationAnimation != null) {
                                                                                missingId = 2131362429;
                                                                                LottieAnimationView secondAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view,
                                                                                        2131362429);
                                                                                if (secondAnimation != null) {
                                                                                    missingId = 2131362430;
                                                                                    MaterialCardView secondCardView = (MaterialCardView) ViewBindings.findChildViewById(view,
                                                                                            2131362430);
                                                                                    if (secondCardView != null) {
                                                                                        missingId = 2131362509;
                                                                                        CircleImageView avatarView = (CircleImageView) ViewBindings.findChildViewById(view,
                                                                                                2131362509);
                                                                                        if (avatarView != null) {
                                                                                            missingId = 2131362511;
                                                                                            TextView firstTextView = (TextView) ViewBindings.findChildViewById(view,
                                                                                                    2131362511);
                                                                                            if (firstTextView != null) {
                                                                                                missingId = 2131362512;
                                                                                                TextView secondTextView = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131362512);
                                                                                                if (secondTextView != null) {
                                                                                                    missingId = 2131362608;
                                                                                                    ImageView thirdImageView = (ImageView) ViewBindings.findChildViewById(view,
                                                                                                            2131362608);
                                                                                                    if (thirdImageView != null) {
                                                                                                        missingId = 2131362658;
                                                                                                        // The last presence-only check; as with the others,
                                                                                                        // a missing view here aborts with its id.
                                                                                                        if (ViewBindings.findChildViewById(view, 2131362658) != null) {
                                                                                                            missingId = 2131362662;
                                                                                                            PlaybackControlView playbackControlView = (PlaybackControlView) ViewBindings.findChildViewById(view,
                                                                                                                    2131362662);
                                                                                                            if (playbackControlView != null) {
                                                                                                                missingId = 2131362777;
                                                                                                                TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view,
                                                                                                                        2131362777);
                                                                                                                if (thirdTextView != null) {
                                                                                                                    // Reached only when all 25 lookups succeeded, and
                                                                                                                    // the root must itself be a ConstraintLayout for
                                                                                                                    // this cast. Several arguments share a type (three
                                                                                                                    // ImageViews, four buttons, three TextViews, two
                                                                                                                    // animations, two cards), so this order must match
                                                                                                                    // HomeBinding's parameter order or views land in the
                                                                                                                    // wrong fields with no compile error.
                                                                                                                    return new HomeBinding((ConstraintLayout) view,
                                                                                                                            includedView, imageView, progressBar, secondImageView, cardView, mainActionButton,
                                                                                                                            secondButton, thirdButton, fourthButton, notificationAnimation, secondAnimation,
                                                                                                                            secondCardView, avatarView, firstTextView, secondTextView, thirdImageView,
                                                                                                                            playbackControlView, thirdTextView);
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
                            }
                        }
                    }
                }
                // Reached only through a null lookup, with missingId set to the failing id.
                // getResourceName gives the full package:type/entry name, and would itself throw
                // Resources.NotFoundException for an id the resources do not know.
                String resourceName = view.getResources().getResourceName(missingId);
                // The failure reaches whoever invoked the function as an unchecked
                // NullPointerException; no partly filled binding is returned.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Any action other than 0, including negative values, takes this branch.
            default:
                // The activity serves as the context for initialization; Unit is returned only so
                // that invoke has a value to give back.
                DateFormatter.init(activity);
                return Unit.INSTANCE;
        }
    }
}
