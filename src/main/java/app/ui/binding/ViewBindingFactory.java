/*
 * Builds view-binding objects for fragments, dialogs and activities, choosing the layout by the
 * bindingType fixed at construction; two of the types run a small action instead. Each binding
 * branch inflates a layout with no parent and checks child IDs one after another with b_2.m.
 * Before each check it stores the ID under test in missingId, so the first null result ends the
 * chain and the thrown NullPointerException names that resource. The binding is built from the
 * root view and the children it keeps only when every check passes. Branches 5 and 9 return y_2.a
 * after changing the loading state or finishing the activity.
 */
package app.ui.binding;

import F4.b_2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ActionBottomSheet;
import app.dialog.ErrorDialog;
import app.explore.aroundposts.AroundPostsFragment;
import app.nearby.BottomSheetDialog;
import app.playlist.UserPlaylistsBottomSheet;
import app.ui.bindings.ActionBinding;
import app.ui.bindings.ActionSheetBinding;
import app.ui.bindings.BottomSheetBinding;
import app.ui.bindings.CodeVerifyBinding;
import app.ui.bindings.ContactBinding;
import app.ui.bindings.ErrorDialogBinding;
import app.databinding.UserPlaylistsBinding;
import app.ui.bindings.ProfileBinding;
import app.ui.bindings.UserListBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torletor.yedegar.ui.view.contacts.ContactActivity;
import com.torletor.yedegar.ui.view.profile.ProfileActivity;
import com.torletor.yedegar.ui.view.register.verify_code.CodeVerifyActivity;
import com.torletor.yedegar.ui.view.user_list.UserListActivity;
import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity;
import com.torletor.yedegar.util.customView.otpView.OtpView;

import e7.y_2;

import ir.alirezabdn.wp7progress.WP7ProgressBar;

import r7.a_2;

public final class ViewBindingFactory implements a_2 {
    /**
     * Selects the branch in invoke: values 0 to 9 each have a case, and any other value builds a
     * BottomSheetBinding. The class of host must match the cast in that branch.
     */
    public final int bindingType;
    /**
     * Holds the object whose layout inflater a binding branch uses, or the object acted on in
     * branches 5 and 9.
     */
    public final Object host;

    public ViewBindingFactory(Object obj, int i) {
        this.bindingType = i;
        this.host = obj;
    }

    // Inflates the host's layout and binds its views; a missing view fails with the ID of the first one not found.
    @Override
    public final Object invoke() {
        Object obj = this.host;
        switch (this.bindingType) {
            case 0: {
                // With a null parent and attachToRoot set to false, the returned view is the
                // layout's own root, which is cast to LinearLayout when ActionBinding is built.
                View view = ((BaseBindingFragment) obj).getLayoutInflater().inflate(2131558509, null, false);
                // missingId always holds the ID about to be checked. For example, if the first two
                // checks pass and the one for 2131362285 returns null, the exception names
                // 2131362285.
                int missingId = 2131362000;
                MaterialButton materialButton = (MaterialButton) b_2.m(view, 2131362000);
                if (materialButton != null) {
                    missingId = 2131362051;
                    // This RelativeLayout is only checked for presence and is not passed to
                    // ActionBinding, yet a layout without it still makes this branch throw.
                    if ((RelativeLayout) b_2.m(view, 2131362051) != null) {
                        missingId = 2131362285;
                        ProgressBar progressBar = (ProgressBar) b_2.m(view, 2131362285);
                        if (progressBar != null) {
                            missingId = 2131362344;
                            EditText editText = (EditText) b_2.m(view, 2131362344);
                            if (editText != null) {
                                missingId = 2131362547;
                                TextView textView = (TextView) b_2.m(view, 2131362547);
                                if (textView != null) {
                                    missingId = 2131362548;
                                    RecyclerView recyclerView = (RecyclerView) b_2.m(view, 2131362548);
                                    if (recyclerView != null) {
                                        missingId = 2131362601;
                                        LinearLayout linearLayout = (LinearLayout) b_2.m(view, 2131362601);
                                        if (linearLayout != null) {
                                            missingId = 2131362605;
                                            MaterialButton submitButton = (MaterialButton) b_2.m(view, 2131362605);
                                            if (submitButton != null) {
                                                // Both MaterialButton arguments have the same type,
                                                // so swapping them would still compile.
                                                // materialButton comes from the first ID checked and
                                                // submitButton from the last.
                                                return new ActionBinding((LinearLayout) view, materialButton, progressBar, editText, textView, recyclerView, linearLayout, submitButton);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached by any failed check. getResourceName turns the stored ID into its
                // resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            // Three of the seven lookups in this case only check that the view exists, and those
            // views stay out of UserPlaylistsBinding.
            case 1: {
                // The root is cast to RelativeLayout only when the binding is returned, after all
                // seven checks have passed.
                View view = ((UserPlaylistsBottomSheet) obj).getLayoutInflater().inflate(2131558469, null, false);
                int missingId = 2131361921;
                if ((ConstraintLayout) b_2.m(view, 2131361921) != null) {
                    missingId = 2131362022;
                    MaterialButton materialButton = (MaterialButton) b_2.m(view, 2131362022);
                    if (materialButton != null) {
                        missingId = 2131362408;
                        TextView textView = (TextView) b_2.m(view, 2131362408);
                        if (textView != null) {
                            missingId = 2131362479;
                            RecyclerView recyclerView = (RecyclerView) b_2.m(view, 2131362479);
                            if (recyclerView != null) {
                                missingId = 2131362513;
                                if ((ProgressBar) b_2.m(view, 2131362513) != null) {
                                    missingId = 2131362514;
                                    // This ConstraintLayout at 2131362514 is kept in the binding,
                                    // unlike the one at 2131361921, which is only checked for
                                    // presence.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) b_2.m(view, 2131362514);
                                    if (constraintLayout != null) {
                                        missingId = 2131362715;
                                        if ((TextView) b_2.m(view, 2131362715) != null) {
                                            return new UserPlaylistsBinding((RelativeLayout) view, materialButton, textView, recyclerView, constraintLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 2: {
                // The root is cast to ConstraintLayout. The last ID checked, 2131362715, must
                // exist but is not stored in ErrorDialogBinding.
                View view = ((ErrorDialog) obj).getLayoutInflater().inflate(2131558500, null, false);
                int missingId = 2131362346;
                TextView textView = (TextView) b_2.m(view, 2131362346);
                if (textView != null) {
                    missingId = 2131362425;
                    MaterialButton materialButton = (MaterialButton) b_2.m(view, 2131362425);
                    if (materialButton != null) {
                        missingId = 2131362715;
                        if ((TextView) b_2.m(view, 2131362715) != null) {
                            return new ErrorDialogBinding((ConstraintLayout) view, textView, materialButton);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 3: {
                // All six children checked here reach ActionSheetBinding, in the same order in
                // which they are checked.
                View view = ((ActionBottomSheet) obj).getLayoutInflater().inflate(2131558492, null, false);
                int missingId = 2131361975;
                MaterialButton materialButton2 = (MaterialButton) b_2.m(view, 2131361975);
                if (materialButton2 != null) {
                    // 2131362000 and 2131362285 are also checked in branch 0, here within a
                    // different inflated layout.
                    missingId = 2131362000;
                    MaterialButton materialButton3 = (MaterialButton) b_2.m(view, 2131362000);
                    if (materialButton3 != null) {
                        missingId = 2131362285;
                        ProgressBar progressBar = (ProgressBar) b_2.m(view, 2131362285);
                        if (progressBar != null) {
                            missingId = 2131362776;
                            TextView textView = (TextView) b_2.m(view, 2131362776);
                            if (textView != null) {
                                missingId = 2131362779;
                                ShapeableImageView imageView = (ShapeableImageView) b_2.m(view, 2131362779);
                                if (imageView != null) {
                                    missingId = 2131362781;
                                    TextView textView2 = (TextView) b_2.m(view, 2131362781);
                                    if (textView2 != null) {
                                        return new ActionSheetBinding((LinearLayout) view, materialButton2, materialButton3, progressBar, textView, imageView, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 4: {
                int unusedContact = ContactActivity.placeholder;
                // Of the seven views checked, the AppBarLayout and the ImageView at 2131362403
                // must exist but are not kept; the root is cast to RelativeLayout.
                View view = ((ContactActivity) obj).getLayoutInflater().inflate(2131558429, null, false);
                int missingId = 2131361951;
                if ((AppBarLayout) b_2.m(view, 2131361951) != null) {
                    missingId = 2131361966;
                    ImageView imageView = (ImageView) b_2.m(view, 2131361966);
                    if (imageView != null) {
                        missingId = 2131362047;
                        RecyclerView recyclerView = (RecyclerView) b_2.m(view, 2131362047);
                        if (recyclerView != null) {
                            missingId = 2131362211;
                            LottieAnimationView animationView = (LottieAnimationView) b_2.m(view, 2131362211);
                            if (animationView != null) {
                                missingId = 2131362402;
                                ConstraintLayout constraintLayout = (ConstraintLayout) b_2.m(view, 2131362402);
                                if (constraintLayout != null) {
                                    missingId = 2131362403;
                                    if ((ImageView) b_2.m(view, 2131362403) != null) {
                                        missingId = 2131362514;
                                        // Branch 1 casts 2131362514 to ConstraintLayout while this
                                        // branch casts it to ProgressBar; each cast applies only
                                        // within its own inflated layout.
                                        ProgressBar progressBar = (ProgressBar) b_2.m(view, 2131362514);
                                        if (progressBar != null) {
                                            return new ContactBinding((RelativeLayout) view, imageView, recyclerView, animationView, constraintLayout, progressBar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 5:
                ((AroundPostsFragment) obj).getViewModel().setLoading(false);
                return y_2.a;
            case 6: {
                int unusedProfile = ProfileActivity.placeholder;
                View view = ((ProfileActivity) obj).getLayoutInflater().inflate(2131558444, null, false);
                // This root cast happens before any check, so a root of another type fails with a
                // ClassCastException before any missing-view error can occur.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                int missingId = 2131362285;
                ProgressBar progressBar = (ProgressBar) b_2.m(view, 2131362285);
                if (progressBar != null) {
                    missingId = 2131362404;
                    // This ImageView must exist but is not passed to ProfileBinding.
                    if ((ImageView) b_2.m(view, 2131362404) != null) {
                        missingId = 2131362405;
                        ConstraintLayout constraintLayout = (ConstraintLayout) b_2.m(view, 2131362405);
                        if (constraintLayout != null) {
                            missingId = 2131362497;
                            RecyclerView recyclerView = (RecyclerView) b_2.m(view, 2131362497);
                            if (recyclerView != null) {
                                // Only three children plus the root reach ProfileBinding, in the
                                // order progress bar, constraint layout, recycler view.
                                return new ProfileBinding(relativeLayout, progressBar, constraintLayout, recyclerView);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 7: {
                int unusedCodeVerify = CodeVerifyActivity.placeholder;
                // Eleven IDs are checked here, but only five children reach CodeVerifyBinding: the
                // progress bar, the OTP view, the button, and the text views at 2131362712 and
                // 2131362762.
                View view = ((CodeVerifyActivity) obj).getLayoutInflater().inflate(2131558428, null, false);
                int missingId = 2131362285;
                // 2131362285 is cast to WP7ProgressBar here, whereas branches 0, 3 and 6 cast it
                // to ProgressBar, each within its own layout.
                WP7ProgressBar wP7ProgressBar = (WP7ProgressBar) b_2.m(view, 2131362285);
                if (wP7ProgressBar != null) {
                    missingId = 2131362446;
                    OtpView otpView = (OtpView) b_2.m(view, 2131362446);
                    if (otpView != null) {
                        missingId = 2131362555;
                        MaterialButton materialButton4 = (MaterialButton) b_2.m(view, 2131362555);
                        if (materialButton4 != null) {
                            missingId = 2131362556;
                            // From here on, the checks at 2131362556, 2131362557, 2131362713,
                            // 2131362714, 2131362759 and 2131362761 only require these views to
                            // exist.
                            if ((ConstraintLayout) b_2.m(view, 2131362556) != null) {
                                missingId = 2131362557;
                                if ((TextView) b_2.m(view, 2131362557) != null) {
                                    missingId = 2131362712;
                                    TextView textView2 = (TextView) b_2.m(view, 2131362712);
                                    if (textView2 != null) {
                                        missingId = 2131362713;
                                        if ((ConstraintLayout) b_2.m(view, 2131362713) != null) {
                                            missingId = 2131362714;
                                            if ((ImageView) b_2.m(view, 2131362714) != null) {
                                                missingId = 2131362759;
                                                if ((TextView) b_2.m(view, 2131362759) != null) {
                                                    missingId = 2131362761;
                                                    if ((TextView) b_2.m(view, 2131362761) != null) {
                                                        missingId = 2131362762;
                                                        TextView textView3 = (TextView) b_2.m(view, 2131362762);
                                                        if (textView3 != null) {
                                                            // The root is cast to ConstraintLayout; textView2
                                                            // and textView3 keep the order of their IDs,
                                                            // 2131362712 before 2131362762.
                                                            return new CodeVerifyBinding((ConstraintLayout) view, wP7ProgressBar, otpView, materialButton4, textView2, textView3);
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
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 8: {
                int unusedUserList = UserListActivity.placeholder;
                // All seven checked children except the AppBarLayout go into UserListBinding, and
                // the root is cast to RelativeLayout.
                View view = ((UserListActivity) obj).getLayoutInflater().inflate(2131558435, null, false);
                int missingId = 2131361951;
                if ((AppBarLayout) b_2.m(view, 2131361951) != null) {
                    missingId = 2131361966;
                    ImageView imageView = (ImageView) b_2.m(view, 2131361966);
                    if (imageView != null) {
                        missingId = 2131362128;
                        TextView textView = (TextView) b_2.m(view, 2131362128);
                        if (textView != null) {
                            missingId = 2131362281;
                            RecyclerView recyclerView = (RecyclerView) b_2.m(view, 2131362281);
                            if (recyclerView != null) {
                                missingId = 2131362285;
                                ProgressBar progressBar = (ProgressBar) b_2.m(view, 2131362285);
                                if (progressBar != null) {
                                    missingId = 2131362414;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) b_2.m(view, 2131362414);
                                    if (constraintLayout != null) {
                                        missingId = 2131362715;
                                        TextView titleView = (TextView) b_2.m(view, 2131362715);
                                        if (titleView != null) {
                                            // titleView comes from 2131362715, an ID that branches
                                            // 1, 2 and the default branch only check for presence.
                                            return new UserListBinding((RelativeLayout) view, imageView, textView, recyclerView, progressBar, constraintLayout, titleView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 9: {
                int unusedUserProfile = UserProfileActivity.DEFAULT_ID;
                ((UserProfileActivity) obj).finish();
                return y_2.a;
            }
            default: {
                // Handles any bindingType not listed above. Only the RecyclerView is kept, while
                // 2131362715 must exist but is dropped.
                View view = ((BottomSheetDialog) obj).getLayoutInflater().inflate(2131558470, null, false);
                int missingId = 2131362497;
                RecyclerView recyclerView2 = (RecyclerView) b_2.m(view, 2131362497);
                if (recyclerView2 != null) {
                    missingId = 2131362715;
                    if ((TextView) b_2.m(view, 2131362715) != null) {
                        return new BottomSheetBinding((RelativeLayout) view, recyclerView2);
                    }
                }
                // The message names 2131362497 if the list is missing, and 2131362715 otherwise.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
    }
}
