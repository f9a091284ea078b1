/*
 * Pairs an owner object with an integer kind and, when invoke is called, casts the owner to the
 * type that kind expects and does one job for it. Most kinds inflate a layout with the owner's
 * inflater, look up every required child by id in a fixed order, and pass the root plus the kept
 * views to a binding constructor. Kinds 4, 6 and 8 instead navigate, finish an activity or convert
 * an array. Because the owner is stored as Object, a kind paired with the wrong owner fails with
 * ClassCastException only when invoke runs. ConfirmDialogFragment passes kind 0 to Lazies.lazy as
 * the builder of its binding.
 */
package app.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.torletor.yedegar.ui.view.edit_post.EditPostActivity;
import com.torletor.yedegar.ui.view.explore_search.ExploreSearchActivity;
import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity;
import com.torletor.yedegar.ui.view.register.phone_verify.PhoneVerifyActivity;
import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity;

import kotlin.Unit;
import app.functions.Callback0;

import ir.alirezabdn.wp7progress.WP7ProgressBar;

import app.ui.bindings.AroundPostsBinding;
import app.ui.bindings.ConfirmDialogBinding;
import app.ui.bindings.EditPostBinding;
import app.ui.bindings.ExploreSearchBinding;
import app.ui.bindings.FullScreenResourceBinding;
import app.ui.bindings.InputDialogBinding;
import app.ui.bindings.ActivityPhoneVerifyBinding;
import app.ui.bindings.ResourcesViewerBinding;
import app.ui.bindings.ActivityUserProfileBinding;

import app.ui.input.InputDialogFragment;
import app.ui.navigation.NavigationFragment;
import app.ui.navigation.NavigationHelper;
import app.ui.newpost.NewPostUtils;
import app.explore.aroundposts.AroundPostsFragment;
import app.ui.resources.FullScreenResourceFragment;
import app.ui.resources.ResourcesViewerFragment;
import app.views.ViewBindings;

/**
 * Builds the view binding (or runs the small action) selected by {@code kind} for the given owner.
 * A missing required view is reported with the resource name of its id.
 */
public final class ViewBindingFactory implements Callback0 {
    /**
     * Chooses the branch in invoke. Values 0 through 10 have their own case, and every other
     * value, negatives included, falls to default, where the owner is treated as a
     * FullScreenResourceFragment.
     */
    public final int kind;
    /**
     * Held as Object and cast per kind inside invoke, so nothing at construction checks that it
     * matches kind. For kind 8 it must be an Object array rather than a screen.
     */
    public final Object owner;

    /**
     * Arguments come as owner then kind, the reverse of the field order. For example, new
     * ViewBindingFactory(this, 0) in ConfirmDialogFragment makes kind 0 with that fragment as
     * owner.
     */
    public ViewBindingFactory(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    /**
     * Each call does the work again: binding kinds inflate a fresh view tree every time. Callers
     * that want one binding per screen must keep the result, as the dialog fragments do by storing
     * it behind a lazy field.
     */
    @Override
    public final Object invoke() {
        Object obj = this.owner;
        // Binding cases return the new binding, and the action cases 4 and 6 return Unit.INSTANCE
        // so they still yield a non-null value. Case 8 returns the converted array. The declared
        // result is Object, so callers cast to what they expect.
        switch (this.kind) {
            case 0: {
                // Kind 0 builds ConfirmDialogFragment's binding. Inflating with a null parent and
                // attachToRoot false returns the layout's own top view, not attached to anything,
                // which becomes the binding's first argument.
                View root = ((ConfirmDialogFragment) obj).getLayoutInflater().inflate(2131558494, null, false);
                // missingId is set to the id about to be looked up before every lookup. When a
                // lookup returns null and the nested ifs fall through, it still names the first
                // absent view. For example, if the first button is found but the second is not, it
                // holds 2131362037 at the throw.
                int missingId = 2131361998;
                // Each found view is held in a typed local for the constructor. A view at that id
                // of another widget type throws ClassCastException here instead of the
                // missing-view error.
                MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(root, 2131361998);
                if (firstButton != null) {
                    missingId = 2131362037;
                    MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(root, 2131362037);
                    if (secondButton != null) {
                        missingId = 2131362039;
                        TextView messageView = (TextView) ViewBindings.findChildViewById(root, 2131362039);
                        if (messageView != null) {
                            missingId = 2131362232;
                            // This ConstraintLayout and the TextView checked next must exist, but
                            // neither is passed to ConfirmDialogBinding, which receives only the
                            // root, both buttons and the message view.
                            if (((ConstraintLayout) ViewBindings.findChildViewById(root, 2131362232)) != null) {
                                missingId = 2131362715;
                                if (((TextView) ViewBindings.findChildViewById(root, 2131362715)) != null) {
                                    // The root is cast to ConstraintLayout only here, after all
                                    // five lookups, so a layout with another top-level type passes
                                    // every check and then fails with ClassCastException.
                                    return new ConfirmDialogBinding((ConstraintLayout) root, firstButton, secondButton, messageView);
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null. getResourceName turns the recorded
                // id into its package:type/entry name, so the message names the missing view
                // instead of a bare number.
                String resourceName = root.getResources().getResourceName(missingId);
                // Throwing here means no binding with a null view is ever returned; the exception
                // goes to whoever called invoke.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                // Kind 1 builds InputDialogFragment's binding in the same way, with seven lookups
                // in ascending id order. Of these, the fragment container and the TextView are
                // only checked for presence and not kept.
                View root = ((InputDialogFragment) obj).getLayoutInflater().inflate(2131558501, null, false);
                int missingId = 2131361999;
                MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(root, 2131361999);
                if (firstButton != null) {
                    missingId = 2131362297;
                    // The fragment container is looked up only to prove it exists; the result is
                    // dropped once the null check passes.
                    if (((FragmentContainerView) ViewBindings.findChildViewById(root, 2131362297)) != null) {
                        missingId = 2131362299;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, 2131362299);
                        if (imageView != null) {
                            missingId = 2131362514;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, 2131362514);
                            if (progressBar != null) {
                                missingId = 2131362715;
                                if (((TextView) ViewBindings.findChildViewById(root, 2131362715)) != null) {
                                    missingId = 2131362717;
                                    EditText editText = (EditText) ViewBindings.findChildViewById(root, 2131362717);
                                    if (editText != null) {
                                        missingId = 2131362773;
                                        MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(root, 2131362773);
                                        if (secondButton != null) {
                                            // The kept views go in lookup order: the first button,
                                            // the image, the progress bar, the text field, then
                                            // the last button. Both buttons share a type, so only
                                            // this ordering keeps them in the right positions.
                                            return new InputDialogBinding((ConstraintLayout) root, firstButton, imageView, progressBar, editText, secondButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is the same failure path as kind 0, reporting the first id in the chain
                // whose lookup came back null.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 2: {
                int editPostFlag = EditPostActivity.initialFlag;
                // Kind 2 builds EditPostActivity's binding from 35 lookups. Of these, 18 views are
                // passed on, and the other 17 are checked only for presence, so the layout must
                // still contain them.
                View root = ((EditPostActivity) obj).getLayoutInflater().inflate(2131558431, null, false);
                int missingId = 2131361951;
                // The app bar is required but not kept. Like every presence-only check here,
                // removing it from the layout would throw even though EditPostBinding receives no
                // reference to it.
                if (((AppBarLayout) ViewBindings.findChildViewById(root, 2131361951)) != null) {
                    missingId = 2131361965;
                    ImageView image1 = (ImageView) ViewBindings.findChildViewById(root, 2131361965);
                    if (image1 != null) {
                        missingId = 2131361979;
                        // Lookups keep ascending id order throughout this case, so the first
                        // absent id in that order is the one reported.
                        EditText descriptionField = (EditText) ViewBindings.findChildViewById(root, 2131361979);
                        if (descriptionField != null) {
                            missingId = 2131361996;
                            SwitchCompat switch1 = (SwitchCompat) ViewBindings.findChildViewById(root, 2131361996);
                            if (switch1 != null) {
                                missingId = 2131361997;
                                SwitchCompat switch2 = (SwitchCompat) ViewBindings.findChildViewById(root, 2131361997);
                                if (switch2 != null) {
                                    missingId = 2131362040;
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(root, 2131362040)) != null) {
                                        missingId = 2131362042;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(root, 2131362042)) != null) {
                                            missingId = 2131362072;
                                            if (((MaterialCardView) ViewBindings.findChildViewById(root, 2131362072)) != null) {
                                                missingId = 2131362117;
                                                ImageView image2 = (ImageView) ViewBindings.findChildViewById(root, 2131362117);
                                                if (image2 != null) {
                                                    missingId = 2131362180;
                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(root, 2131362180)) != null) {
                                                        missingId = 2131362181;
                                                        ImageView image3 = (ImageView) ViewBindings.findChildViewById(root, 2131362181);
                                                        if (image3 != null) {
                                                            missingId = 2131362182;
                                                            TextView text1 = (TextView) ViewBindings.findChildViewById(root, 2131362182);
                                                            if (text1 != null) {
                                                                missingId = 2131362237;
                                                                SwitchCompat switch3 = (SwitchCompat) ViewBindings.findChildViewById(root, 2131362237);
                                                                if (switch3 != null) {
                                                                    missingId = 2131362239;
                                                                    SwitchCompat switch4 = (SwitchCompat) ViewBindings.findChildViewById(root, 2131362239);
                                                                    if (switch4 != null) {
                                                                        missingId = 2131362297;
                                                                        if (((FragmentContainerView) ViewBindings.findChildViewById(root, 2131362297)) != null) {
                                                                            missingId = 2131362298;
                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(root, 2131362298)) != null) {
                                                                                missingId = 2131362299;
                                                                                ImageView image4 = (ImageView) ViewBindings.findChildViewById(root, 2131362299);
                                                                                if (image4 != null) {
                                                                                    missingId = 2131362486;
                                                                                    if (((MaterialCardView) ViewBindings.findChildViewById(root, 2131362486)) != null) {
                                                                                        missingId = 2131362488;
                                                                                        if (((MaterialCardView) ViewBindings.findChildViewById(root, 2131362488)) != null) {
                                                                                            missingId = 2131362494;
                                                                                            ImageView image5 = (ImageView) ViewBindings.findChildViewById(root, 2131362494);
                                                                                            if (image5 != null) {
                                                                                                missingId = 2131362503;
                                                                                                TextView text2 = (TextView) ViewBindings.findChildViewById(root, 2131362503);
                                                                                                if (text2 != null) {
                                                                                                    missingId = 2131362504;
                                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(root, 2131362504)) != null) {
                                                                                                        missingId = 2131362505;
                                                                                                        ImageView image6 = (ImageView) ViewBindings.findChildViewById(root, 2131362505);
                                                                                                        if (image6 != null) {
                                                                                                            missingId = 2131362514;
                                                                                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, 2131362514);
                                                                                                            if (progressBar != null) {
                                                                                                                missingId = 2131362585;
                                                                                                                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(root, 2131362585);
                                                                                                                if (scrollView != null) {
                                                                                                                    missingId = 2131362618;
                                                                                                                    SwitchCompat switch5 = (SwitchCompat) ViewBindings.findChildViewById(root, 2131362618);
                                                                                                                    if (switch5 != null) {
                                                                                                                        missingId = 2131362619;
                                                                                                                        ImageView image7 = (ImageView) ViewBindings.findChildViewById(root, 2131362619);
                                                                                                                        if (image7 != null) {
                                                                                                                            missingId = 2131362620;
                                                                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(root, 2131362620)) != null) {
                                                                                                                                missingId = 2131362621;
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(root, 2131362621)) != null) {
                                                                                                                                    missingId = 2131362724;
                                                                                                                                    // This lookup and those for 2131362725, 2131362790
                                                                                                                                    // and 2131362791 are not cast to a widget type, so
                                                                                                                                    // any view with the id passes. The cast lookups
                                                                                                                                    // instead throw ClassCastException if their id
                                                                                                                                    // points at a different widget type.
                                                                                                                                    if (ViewBindings.findChildViewById(root, 2131362724) != null) {
                                                                                                                                        missingId = 2131362725;
                                                                                                                                        if (ViewBindings.findChildViewById(root, 2131362725) != null) {
                                                                                                                                            missingId = 2131362742;
                                                                                                                                            ImageView image8 = (ImageView) ViewBindings.findChildViewById(root, 2131362742);
                                                                                                                                            if (image8 != null) {
                                                                                                                                                missingId = 2131362754;
                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(root, 2131362754)) != null) {
                                                                                                                                                    missingId = 2131362790;
                                                                                                                                                    if (ViewBindings.findChildViewById(root, 2131362790) != null) {
                                                                                                                                                        missingId = 2131362791;
                                                                                                                                                        if (ViewBindings.findChildViewById(root, 2131362791) != null) {
                                                                                                                                                            // The root is cast to RelativeLayout, and the 18
                                                                                                                                                            // views follow their lookup order. The many
                                                                                                                                                            // same-typed SwitchCompat and ImageView arguments
                                                                                                                                                            // are kept apart only by that order, so reordering
                                                                                                                                                            // lookups or arguments silently swaps views.
                                                                                                                                                            return new EditPostBinding((RelativeLayout) root, image1, descriptionField, switch1, switch2, image2, image3, text1, switch3, switch4, image4, image5, text2, image6, progressBar, scrollView, switch5, image7, image8);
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
                // With 35 nested checks, missingId is what tells which one failed. For example, a
                // layout lacking only the scroll view arrives here holding 2131362585.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 3: {
                // Kind 3 builds AroundPostsFragment's binding. All four of its lookups are kept,
                // so apart from kind 10 it is the only binding case without a presence-only check.
                View root = ((AroundPostsFragment) obj).getLayoutInflater().inflate(2131558514, null, false);
                int missingId = 2131361955;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131361955);
                if (recyclerView != null) {
                    missingId = 2131362285;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, 2131362285);
                    if (progressBar != null) {
                        missingId = 2131362410;
                        TextView subtitleView = (TextView) ViewBindings.findChildViewById(root, 2131362410);
                        if (subtitleView != null) {
                            missingId = 2131362614;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(root, 2131362614);
                            if (titleView != null) {
                                // The two TextViews are passed in lookup order, the one at
                                // 2131362410 before the one at 2131362614, and the root must be a
                                // RelativeLayout.
                                return new AroundPostsBinding((RelativeLayout) root, recyclerView, progressBar, subtitleView, titleView);
                            }
                        }
                    }
                }
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Kind 4 inflates nothing. It passes the fragment's getTarget() result and the
            // constant 3 to NavigationHelper.open, then returns Unit.INSTANCE, the Kotlin no-value
            // result.
            case 4:
                NavigationHelper.open(((NavigationFragment) obj).getTarget(), 3);
                return Unit.INSTANCE;
            case 5: {
                int exploreSearchFlag = ExploreSearchActivity.initialFlag;
                // Kind 5 builds ExploreSearchActivity's binding. The app bar is only checked,
                // while all six views after it are passed on in lookup order.
                View root = ((ExploreSearchActivity) obj).getLayoutInflater().inflate(2131558434, null, false);
                int missingId = 2131361951;
                // Kind 2 also requires this app bar id first, but each case searches only its own
                // freshly inflated tree, so the two never share views.
                if (((AppBarLayout) ViewBindings.findChildViewById(root, 2131361951)) != null) {
                    missingId = 2131362046;
                    ImageView backIcon = (ImageView) ViewBindings.findChildViewById(root, 2131362046);
                    if (backIcon != null) {
                        missingId = 2131362250;
                        ImageView optionsIcon = (ImageView) ViewBindings.findChildViewById(root, 2131362250);
                        if (optionsIcon != null) {
                            missingId = 2131362285;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, 2131362285);
                            if (progressBar != null) {
                                missingId = 2131362414;
                                // This ConstraintLayout is kept as a binding argument, unlike in
                                // kinds 0 and 2, where ConstraintLayouts serve only as presence
                                // checks.
                                ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362414);
                                if (container != null) {
                                    missingId = 2131362592;
                                    EditText searchField = (EditText) ViewBindings.findChildViewById(root, 2131362592);
                                    if (searchField != null) {
                                        missingId = 2131362780;
                                        RecyclerView resultsList = (RecyclerView) ViewBindings.findChildViewById(root, 2131362780);
                                        if (resultsList != null) {
                                            return new ExploreSearchBinding((RelativeLayout) root, backIcon, optionsIcon, progressBar, container, searchField, resultsList);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Kind 6 calls finish on the PostDetailActivity owner and returns Unit.INSTANCE.
            // finish asks the platform to close the activity, so the screen goes away after this
            // call returns, not during it.
            case 6: {
                int postDetailFlag = PostDetailActivity.placeholder;
                ((PostDetailActivity) obj).finish();
                return Unit.INSTANCE;
            }
            case 7: {
                int phoneVerifyFlag = PhoneVerifyActivity.DEFAULT_VALUE;
                // Kind 7 builds PhoneVerifyActivity's binding from eight lookups. The text input
                // layout and the three TextViews at the end are only checked, which leaves four
                // views plus the root in the binding.
                View root = ((PhoneVerifyActivity) obj).getLayoutInflater().inflate(2131558440, null, false);
                int missingId = 2131361988;
                MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(root, 2131361988);
                if (nextButton != null) {
                    missingId = 2131362004;
                    CountryCodePicker countryCodePicker = (CountryCodePicker) ViewBindings.findChildViewById(root, 2131362004);
                    if (countryCodePicker != null) {
                        missingId = 2131362285;
                        // Kinds 3, 5 and 9 cast this same id to ProgressBar in their own layouts,
                        // while here it must be the custom progress bar class imported for this
                        // case. Each case's cast must match the widget in its own layout.
                        WP7ProgressBar progressBar = (WP7ProgressBar) ViewBindings.findChildViewById(root, 2131362285);
                        if (progressBar != null) {
                            missingId = 2131362463;
                            if (((TextInputLayout) ViewBindings.findChildViewById(root, 2131362463)) != null) {
                                missingId = 2131362464;
                                TextInputEditText phoneField = (TextInputEditText) ViewBindings.findChildViewById(root, 2131362464);
                                if (phoneField != null) {
                                    missingId = 2131362759;
                                    if (((TextView) ViewBindings.findChildViewById(root, 2131362759)) != null) {
                                        missingId = 2131362760;
                                        if (((TextView) ViewBindings.findChildViewById(root, 2131362760)) != null) {
                                            missingId = 2131362761;
                                            if (((TextView) ViewBindings.findChildViewById(root, 2131362761)) != null) {
                                                // The root must be a ConstraintLayout here, whereas
                                                // kinds 2, 3 and 5 expect a RelativeLayout.
                                                return new ActivityPhoneVerifyBinding((ConstraintLayout) root, nextButton, countryCodePicker, progressBar, phoneField);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Kind 8 treats the owner as an Object array and returns whatever NewPostUtils.asList
            // makes of it. Any other owner fails the cast with ClassCastException before the call.
            case 8:
                return NewPostUtils.asList((Object[]) obj);
            case 9: {
                int userProfileFlag = UserProfileActivity.DEFAULT_ID;
                // Kind 9 builds UserProfileActivity's binding from ten lookups, keeping nine of
                // them.
                View root = ((UserProfileActivity) obj).getLayoutInflater().inflate(2131558448, null, false);
                // Unlike the other cases, the root is cast before any lookup. A root of another
                // type therefore throws ClassCastException even when every child view is present.
                RelativeLayout rootLayout = (RelativeLayout) root;
                int missingId = 2131362258;
                MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(root, 2131362258);
                if (actionButton != null) {
                    missingId = 2131362285;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, 2131362285);
                    if (progressBar != null) {
                        missingId = 2131362375;
                        ImageView profileImage = (ImageView) ViewBindings.findChildViewById(root, 2131362375);
                        if (profileImage != null) {
                            missingId = 2131362404;
                            // Required but not kept in ActivityUserProfileBinding.
                            if (((ImageView) ViewBindings.findChildViewById(root, 2131362404)) != null) {
                                missingId = 2131362405;
                                ConstraintLayout informationLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362405);
                                if (informationLayout != null) {
                                    missingId = 2131362406;
                                    TextView nameView = (TextView) ViewBindings.findChildViewById(root, 2131362406);
                                    if (nameView != null) {
                                        missingId = 2131362476;
                                        ConstraintLayout optionsLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362476);
                                        if (optionsLayout != null) {
                                            missingId = 2131362477;
                                            TextView statusView = (TextView) ViewBindings.findChildViewById(root, 2131362477);
                                            if (statusView != null) {
                                                missingId = 2131362497;
                                                RecyclerView postsList = (RecyclerView) ViewBindings.findChildViewById(root, 2131362497);
                                                if (postsList != null) {
                                                    missingId = 2131362521;
                                                    ImageView moreIcon = (ImageView) ViewBindings.findChildViewById(root, 2131362521);
                                                    if (moreIcon != null) {
                                                        // The arguments follow lookup order: the button,
                                                        // progress bar and image, then a layout, text,
                                                        // layout and text, and finally the list and the last
                                                        // image.
                                                        return new ActivityUserProfileBinding(rootLayout, actionButton, progressBar, profileImage, informationLayout, nameView, optionsLayout, statusView, postsList, moreIcon);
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
                // A missing view reports the last id assigned before the failed lookup. For
                // example, if the posts list is absent, missingId holds 2131362497 here.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 10: {
                // Kind 10 has a single required child. Instead of the missingId chain, it checks
                // that one lookup directly and names 2131362302 in the exception.
                View root = ((ResourcesViewerFragment) obj).getLayoutInflater().inflate(2131558465, null, false);
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131362302);
                if (recyclerView == null) {
                    String resourceName = root.getResources().getResourceName(2131362302);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Reached only with a non-null list; the root is cast to RelativeLayout here.
                return new ResourcesViewerBinding((RelativeLayout) root, recyclerView);
            }
            // Every kind not matched above ends here, including 11 and negative values, and the
            // owner is cast to FullScreenResourceFragment. A factory built with an unknown kind
            // for any other owner fails with ClassCastException at that cast.
            default: {
                View root = ((FullScreenResourceFragment) obj).getLayoutInflater().inflate(2131558467, null, false);
                int missingId = 2131362080;
                // Of the eight lookups, only the ConstraintLayouts at 2131362080, 2131362119 and
                // 2131362152 are kept. The ImageViews, the TextView and the last ConstraintLayout
                // are presence checks only.
                ConstraintLayout infoContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362080);
                if (infoContainer != null) {
                    missingId = 2131362081;
                    if (((ImageView) ViewBindings.findChildViewById(root, 2131362081)) != null) {
                        missingId = 2131362119;
                        ConstraintLayout clickableLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362119);
                        if (clickableLayout != null) {
                            missingId = 2131362120;
                            if (((ImageView) ViewBindings.findChildViewById(root, 2131362120)) != null) {
                                missingId = 2131362152;
                                ConstraintLayout progressLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362152);
                                if (progressLayout != null) {
                                    missingId = 2131362153;
                                    if (((TextView) ViewBindings.findChildViewById(root, 2131362153)) != null) {
                                        missingId = 2131362154;
                                        if (((ImageView) ViewBindings.findChildViewById(root, 2131362154)) != null) {
                                            missingId = 2131362155;
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(root, 2131362155)) != null) {
                                                // The three kept layouts go in lookup order after
                                                // the RelativeLayout root.
                                                return new FullScreenResourceBinding((RelativeLayout) root, infoContainer, clickableLayout, progressLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reporting works as in the other cases. For example, a layout lacking only the
                // TextView arrives here with missingId 2131362153.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
