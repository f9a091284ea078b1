/*
 * Implements a_2 with a single invoke() that switches on the kind fixed at construction and casts
 * target to the type that kind expects. Kinds 0, 1, 2, 6 and 7 inflate a layout from the target's
 * LayoutInflater. Every other kind outside 0 to 8, negatives included, binds a View passed in as
 * target. Each of these branches returns a binding built from looked-up child views. Kinds 3, 4, 5
 * and 8 instead act on a screen and return y_2.a. Nothing is cached between calls, since the only
 * fields are kind and target.
 */
package app.ui.actions;

import C7.E_2;

import app.common.ConversationScreen;
import app.common.ConversationUtils;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torletor.yedegar.ui.view.edit_profile.EditProfileActivity;
import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity;
import com.torletor.yedegar.ui.view.profile.ProfileActivity;
import com.torletor.yedegar.ui.view.register.set_user_info.SetUserInfoActivity;
import com.torletor.yedegar.ui.view.setting.SettingActivity;
import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import e7.y_2;

import app.userprofile.state.LoadPostsCoroutine;
import app.userprofile.state.UserProfileViewModel;

import ir.alirezabdn.wp7progress.WP7ProgressBar;

import o0.Q_2;

import app.ui.bindings.EditProfileBinding;
import app.ui.bindings.OptionsDialogBinding;
import app.ui.bindings.PanelBinding;
import app.databinding.PostMoreSheetBinding;
import app.ui.bindings.ActivitySetUserInfoBinding;
import app.ui.bindings.SettingBinding;

import s7.j_2;

import app.ui.holders.UserProfileHolder;

import app.dialog.OptionsDialogFragment;

import r7.a_2;

import F4.b_2;

// Depending on kind, inflates and binds one of several layouts or runs a screen action.
public final class BindingInitializer implements a_2 {

    /**
     * Selects the branch in invoke(): values 0 to 8 each have their own case, and any other value
     * falls to the branch that binds target as an existing View.
     */
    public final int kind;
    /**
     * The object the chosen branch works on. Its runtime type must match kind, for example an
     * OptionsDialogFragment for kind 1 or a UserProfileActivity for kind 8, or the cast in
     * invoke() throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a kind that does not match its target fails only
     * when invoke() runs.
     */
    public BindingInitializer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Each call starts from scratch. Inflating branches create a fresh view tree and binding every
     * time, and action branches repeat their side effect on every call.
     */
    @Override
    public final Object invoke() {
        // Read once here and cast separately in each case, because the expected type differs per
        // kind.
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // Inflating with a null parent and attachToRoot false leaves the new tree
                // unattached, so whoever receives the binding must add its root view to a window
                // or container.
                View inflate = ((PostMoreBottomSheet) obj).getLayoutInflater().inflate(2131558468, null, false);
                // i2 always holds the id of the lookup in progress. When a lookup yields null the
                // nested ifs fall through with i2 still naming that id.
                int i2 = 2131361962;
                // The seven ImageViews in this chain only have to exist; none of them is passed to
                // the binding.
                if ((ImageView) b_2.m(inflate, 2131361962) != null) {
                    i2 = 2131361975;
                    ConstraintLayout constraintLayout = (ConstraintLayout) b_2.m(inflate, 2131361975);
                    if (constraintLayout != null) {
                        i2 = 2131361976;
                        if ((ImageView) b_2.m(inflate, 2131361976) != null) {
                            i2 = 2131362082;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) b_2.m(inflate, 2131362082);
                            if (constraintLayout2 != null) {
                                i2 = 2131362083;
                                if ((ImageView) b_2.m(inflate, 2131362083) != null) {
                                    i2 = 2131362121;
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) b_2.m(inflate, 2131362121);
                                    if (constraintLayout3 != null) {
                                        i2 = 2131362122;
                                        if ((ImageView) b_2.m(inflate, 2131362122) != null) {
                                            i2 = 2131362159;
                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) b_2.m(inflate, 2131362159);
                                            if (constraintLayout4 != null) {
                                                i2 = 2131362161;
                                                if ((ImageView) b_2.m(inflate, 2131362161) != null) {
                                                    i2 = 2131362553;
                                                    ConstraintLayout constraintLayout5 = (ConstraintLayout) b_2.m(inflate, 2131362553);
                                                    if (constraintLayout5 != null) {
                                                        i2 = 2131362554;
                                                        if ((ImageView) b_2.m(inflate, 2131362554) != null) {
                                                            i2 = 2131362610;
                                                            ConstraintLayout constraintLayout6 = (ConstraintLayout) b_2.m(inflate, 2131362610);
                                                            if (constraintLayout6 != null) {
                                                                i2 = 2131362767;
                                                                ConstraintLayout constraintLayout7 = (ConstraintLayout) b_2.m(inflate, 2131362767);
                                                                if (constraintLayout7 != null) {
                                                                    i2 = 2131362769;
                                                                    if ((ImageView) b_2.m(inflate, 2131362769) != null) {
                                                                        // Reached only when all fourteen lookups succeeded.
                                                                        // The root is cast to RelativeLayout, and the seven
                                                                        // ConstraintLayouts are passed in lookup order.
                                                                        return new PostMoreSheetBinding((RelativeLayout) inflate, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7);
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
                // Worked example: if the checks before it pass but the ConstraintLayout lookup for
                // 2131362082 returns null, i2 is 2131362082, and the message ends with that id's
                // resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            case 1:
                // Same pattern for the options dialog: five lookups, of which only the two
                // MaterialButtons reach OptionsDialogBinding. The two TextViews and the inner
                // ConstraintLayout only have to be present.
                View inflate2 = ((OptionsDialogFragment) obj).getLayoutInflater().inflate(2131558495, null, false);
                int i3 = 2131361998;
                MaterialButton materialButton = (MaterialButton) b_2.m(inflate2, 2131361998);
                if (materialButton != null) {
                    i3 = 2131362039;
                    if ((TextView) b_2.m(inflate2, 2131362039) != null) {
                        i3 = 2131362232;
                        if ((ConstraintLayout) b_2.m(inflate2, 2131362232) != null) {
                            i3 = 2131362291;
                            MaterialButton materialButton2 = (MaterialButton) b_2.m(inflate2, 2131362291);
                            if (materialButton2 != null) {
                                i3 = 2131362715;
                                if ((TextView) b_2.m(inflate2, 2131362715) != null) {
                                    // The root must be a ConstraintLayout for this cast to hold.
                                    // The buttons are passed in lookup order, 2131361998 first and
                                    // then 2131362291.
                                    return new OptionsDialogBinding((ConstraintLayout) inflate2, materialButton, materialButton2);
                                }
                            }
                        }
                    }
                }
                // i3 names the first missing view, exactly as i2 does in kind 0.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
            case 2:
                int i4 = EditProfileActivity.INITIAL_VALUE;
                // Edit-profile layout with fourteen lookups. The AppBarLayout and two of the
                // TextViews are checked for presence only, and the other eleven children are
                // passed on.
                View inflate3 = ((EditProfileActivity) obj).getLayoutInflater().inflate(2131558432, null, false);
                int i = 2131361951;
                if ((AppBarLayout) b_2.m(inflate3, 2131361951) != null) {
                    i = 2131361966;
                    ImageView imageView = (ImageView) b_2.m(inflate3, 2131361966);
                    if (imageView != null) {
                        i = 2131362145;
                        CheckBox checkBox = (CheckBox) b_2.m(inflate3, 2131362145);
                        if (checkBox != null) {
                            i = 2131362285;
                            // The WP7ProgressBar id 2131362285 and the EditText id 2131362395 are
                            // looked up again in kind 6, so both layouts must give those ids the
                            // same widget types for these casts to succeed.
                            WP7ProgressBar wP7ProgressBar = (WP7ProgressBar) b_2.m(inflate3, 2131362285);
                            if (wP7ProgressBar != null) {
                                i = 2131362395;
                                EditText editText = (EditText) b_2.m(inflate3, 2131362395);
                                if (editText != null) {
                                    i = 2131362396;
                                    if ((TextView) b_2.m(inflate3, 2131362396) != null) {
                                        i = 2131362465;
                                        TextView textView = (TextView) b_2.m(inflate3, 2131362465);
                                        if (textView != null) {
                                            i = 2131362509;
                                            CircleImageView circleImageView = (CircleImageView) b_2.m(inflate3, 2131362509);
                                            if (circleImageView != null) {
                                                i = 2131362574;
                                                MaterialButton materialButton3 = (MaterialButton) b_2.m(inflate3, 2131362574);
                                                if (materialButton3 != null) {
                                                    i = 2131362782;
                                                    EditText editText2 = (EditText) b_2.m(inflate3, 2131362782);
                                                    if (editText2 != null) {
                                                        i = 2131362783;
                                                        ProgressBar progressBar = (ProgressBar) b_2.m(inflate3, 2131362783);
                                                        if (progressBar != null) {
                                                            i = 2131362784;
                                                            TextView textView2 = (TextView) b_2.m(inflate3, 2131362784);
                                                            if (textView2 != null) {
                                                                i = 2131362785;
                                                                ImageView imageView2 = (ImageView) b_2.m(inflate3, 2131362785);
                                                                if (imageView2 != null) {
                                                                    i = 2131362786;
                                                                    if ((TextView) b_2.m(inflate3, 2131362786) != null) {
                                                                        // The root is cast to ConstraintLayout, and the
                                                                        // eleven kept children follow in lookup order, from
                                                                        // the first ImageView to the second ImageView
                                                                        // 2131362785.
                                                                        return new EditProfileBinding((ConstraintLayout) inflate3, imageView, checkBox, wP7ProgressBar, editText, textView, circleImageView, materialButton3, editText2, progressBar, textView2, imageView2);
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
                // i names the lookup that returned null, so the message points at the first child
                // missing from this layout.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i)));
            case 3:
                // Passes the screen's current state and the constant 1 to
                // ConversationUtils.update. No view is built, and the branch returns y_2.a like
                // the other action branches.
                ConversationUtils.update(((ConversationScreen) obj).getState(), 1);
                return y_2.a;
            case 4:
                int i5 = PlaylistDetailActivity.DEFAULT_VALUE;
                // No reload starts while one is loading.
                if (((PlaylistDetailActivity) obj).loadState != PlaylistDetailActivity.LoadState.Loading) {
                    ((PlaylistDetailActivity) obj).reload();
                }
                // y_2.a is returned whether or not reload() ran, so the caller cannot tell a
                // skipped reload from a started one.
                return y_2.a;
            case 5:
                // Calls refresh() on the profile view model on every invoke(), with no in-progress
                // check like the one kind 4 has.
                int i6 = ProfileActivity.DEFAULT_VALUE;
                ((ProfileActivity) obj).getViewModel().refresh();
                return y_2.a;
            case 6:
                int i7 = SetUserInfoActivity.DEFAULT_VALUE;
                // Set-user-info layout with twelve lookups and a ScrollView root. The
                // ConstraintLayout 2131362233, the LinearLayout and the last TextView are only
                // presence checks.
                View inflate4 = ((SetUserInfoActivity) obj).getLayoutInflater().inflate(2131558445, null, false);
                int i8 = 2131362145;
                CheckBox checkBox2 = (CheckBox) b_2.m(inflate4, 2131362145);
                if (checkBox2 != null) {
                    i8 = 2131362233;
                    if ((ConstraintLayout) b_2.m(inflate4, 2131362233) != null) {
                        i8 = 2131362282;
                        ConstraintLayout constraintLayout8 = (ConstraintLayout) b_2.m(inflate4, 2131362282);
                        if (constraintLayout8 != null) {
                            i8 = 2131362285;
                            WP7ProgressBar wP7ProgressBar2 = (WP7ProgressBar) b_2.m(inflate4, 2131362285);
                            if (wP7ProgressBar2 != null) {
                                i8 = 2131362395;
                                EditText editText3 = (EditText) b_2.m(inflate4, 2131362395);
                                if (editText3 != null) {
                                    i8 = 2131362500;
                                    if ((LinearLayout) b_2.m(inflate4, 2131362500) != null) {
                                        i8 = 2131362501;
                                        CheckBox checkBox3 = (CheckBox) b_2.m(inflate4, 2131362501);
                                        if (checkBox3 != null) {
                                            i8 = 2131362502;
                                            TextView textView3 = (TextView) b_2.m(inflate4, 2131362502);
                                            if (textView3 != null) {
                                                i8 = 2131362509;
                                                CircleImageView circleImageView2 = (CircleImageView) b_2.m(inflate4, 2131362509);
                                                if (circleImageView2 != null) {
                                                    i8 = 2131362510;
                                                    ConstraintLayout constraintLayout9 = (ConstraintLayout) b_2.m(inflate4, 2131362510);
                                                    if (constraintLayout9 != null) {
                                                        i8 = 2131362574;
                                                        MaterialButton materialButton4 = (MaterialButton) b_2.m(inflate4, 2131362574);
                                                        if (materialButton4 != null) {
                                                            i8 = 2131362786;
                                                            if ((TextView) b_2.m(inflate4, 2131362786) != null) {
                                                                // The root is cast to ScrollView, and nine children
                                                                // follow in lookup order, from the first CheckBox to
                                                                // the MaterialButton.
                                                                return new ActivitySetUserInfoBinding((ScrollView) inflate4, checkBox2, constraintLayout8, wP7ProgressBar2, editText3, checkBox3, textView3, circleImageView2, constraintLayout9, materialButton4);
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
                // i8 carries the id of the first failed lookup into the message, as in the other
                // inflating branches.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i8)));
            case 7:
                int i9 = SettingActivity.DEFAULT_REQUEST_CODE;
                // Settings layout. Id 2131362291 is looked up as a TextView here but as a
                // MaterialButton in kind 1; ids are resolved inside each inflated tree, so one id
                // can carry a different widget type in each layout.
                View inflate5 = ((SettingActivity) obj).getLayoutInflater().inflate(2131558446, null, false);
                int i10 = 2131361951;
                if ((AppBarLayout) b_2.m(inflate5, 2131361951) != null) {
                    i10 = 2131361952;
                    TextView textView4 = (TextView) b_2.m(inflate5, 2131361952);
                    if (textView4 != null) {
                        i10 = 2131361966;
                        ImageView imageView3 = (ImageView) b_2.m(inflate5, 2131361966);
                        if (imageView3 != null) {
                            i10 = 2131361970;
                            TextView textView5 = (TextView) b_2.m(inflate5, 2131361970);
                            if (textView5 != null) {
                                i10 = 2131361977;
                                TextView textView6 = (TextView) b_2.m(inflate5, 2131361977);
                                if (textView6 != null) {
                                    i10 = 2131362123;
                                    TextView textView7 = (TextView) b_2.m(inflate5, 2131362123);
                                    if (textView7 != null) {
                                        i10 = 2131362291;
                                        TextView textView8 = (TextView) b_2.m(inflate5, 2131362291);
                                        if (textView8 != null) {
                                            i10 = 2131362668;
                                            TextView textView9 = (TextView) b_2.m(inflate5, 2131362668);
                                            if (textView9 != null) {
                                                i10 = 2131362715;
                                                if ((TextView) b_2.m(inflate5, 2131362715) != null) {
                                                    // Seven of the nine lookups reach SettingBinding.
                                                    // The AppBarLayout and the TextView 2131362715 are
                                                    // only checked for presence.
                                                    return new SettingBinding((RelativeLayout) inflate5, textView4, imageView3, textView5, textView6, textView7, textView8, textView9);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Thrown when any of the nine lookups returned null, naming that view through i10.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(i10)));
            case 8:
                // Restarts post loading on a user profile screen. It first resets the row at
                // adapter position 0 and then hands a LoadPostsCoroutine to E_2.e.
                UserProfileActivity userProfileActivity = (UserProfileActivity) obj;
                // When userProfileInfoAdapter is still null, j_2.k is called with the field name,
                // and the following throw null raises a NullPointerException. Nothing below runs
                // without an adapter.
                if (userProfileActivity.userProfileInfoAdapter == null) {
                    j_2.k("userProfileInfoAdapter");
                    throw null;
                }
                // findViewHolderForAdapterPosition returns null when position 0 has no bound
                // holder, for example once it has been recycled off screen. The reset is then
                // skipped, but the load below still starts.
                RecyclerView.ViewHolder viewHolder = userProfileActivity.getBinding().postsRecycler.findViewHolderForAdapterPosition(0);
                if (viewHolder != null) {
                    // The cast assumes position 0 is always shown by a UserProfileHolder; any
                    // other holder type there throws ClassCastException.
                    UserProfileHolder userProfileHolder = (UserProfileHolder) viewHolder;
                    userProfileHolder.getBinding().messageText.setText("");
                    // Visibility 0 is View.VISIBLE, so the loading indicator appears in the same
                    // step that clears the old message text.
                    userProfileHolder.getBinding().loadingView.setVisibility(0);
                }
                // The coroutine gets the same view model that Q_2.a receives. The two null
                // arguments and the 3 are passed to E_2.e unchanged.
                UserProfileViewModel viewModel = userProfileActivity.getViewModel();
                E_2.e(Q_2.a(viewModel), null, null, new LoadPostsCoroutine(viewModel, null), 3);
                // Returns at once without waiting for the posts, so loading finishes after
                // invoke() has returned.
                return y_2.a;
            default:
                // Handles every kind not matched above. target must already be an inflated View,
                // and it is bound in place without inflating anything.
                View view = (View) obj;
                // i11 follows the same rule as i2: it names the lookup that is running, so the
                // exception below reports the first missing child.
                int i11 = 2131361990;
                // Twenty-seven lookups in all. Nine of them (five ConstraintLayouts, three
                // TextViews and one ImageView) only have to exist and are not passed on.
                if ((ConstraintLayout) b_2.m(view, 2131361990) != null) {
                    i11 = 2131362160;
                    MaterialButton materialButton5 = (MaterialButton) b_2.m(view, 2131362160);
                    if (materialButton5 != null) {
                        i11 = 2131362162;
                        ProgressBar progressBar2 = (ProgressBar) b_2.m(view, 2131362162);
                        if (progressBar2 != null) {
                            i11 = 2131362164;
                            if ((ConstraintLayout) b_2.m(view, 2131362164) != null) {
                                i11 = 2131362165;
                                TextView textView10 = (TextView) b_2.m(view, 2131362165);
                                if (textView10 != null) {
                                    i11 = 2131362166;
                                    ConstraintLayout constraintLayout10 = (ConstraintLayout) b_2.m(view, 2131362166);
                                    if (constraintLayout10 != null) {
                                        i11 = 2131362167;
                                        if ((TextView) b_2.m(view, 2131362167) != null) {
                                            i11 = 2131362168;
                                            TextView textView11 = (TextView) b_2.m(view, 2131362168);
                                            if (textView11 != null) {
                                                i11 = 2131362169;
                                                ConstraintLayout constraintLayout11 = (ConstraintLayout) b_2.m(view, 2131362169);
                                                if (constraintLayout11 != null) {
                                                    i11 = 2131362171;
                                                    if ((TextView) b_2.m(view, 2131362171) != null) {
                                                        i11 = 2131362186;
                                                        MaterialButton materialButton6 = (MaterialButton) b_2.m(view, 2131362186);
                                                        if (materialButton6 != null) {
                                                            i11 = 2131362257;
                                                            MaterialButton materialButton7 = (MaterialButton) b_2.m(view, 2131362257);
                                                            if (materialButton7 != null) {
                                                                i11 = 2131362286;
                                                                TextView textView12 = (TextView) b_2.m(view, 2131362286);
                                                                if (textView12 != null) {
                                                                    i11 = 2131362287;
                                                                    if ((ConstraintLayout) b_2.m(view, 2131362287) != null) {
                                                                        i11 = 2131362288;
                                                                        if ((ImageView) b_2.m(view, 2131362288) != null) {
                                                                            i11 = 2131362336;
                                                                            if ((ConstraintLayout) b_2.m(view, 2131362336) != null) {
                                                                                i11 = 2131362397;
                                                                                TextView textView13 = (TextView) b_2.m(view, 2131362397);
                                                                                if (textView13 != null) {
                                                                                    i11 = 2131362478;
                                                                                    MaterialButton materialButton8 = (MaterialButton) b_2.m(view, 2131362478);
                                                                                    if (materialButton8 != null) {
                                                                                        i11 = 2131362509;
                                                                                        // Id 2131362509 is a ShapeableImageView here but a
                                                                                        // CircleImageView in kinds 2 and 6. That works only
                                                                                        // because each lookup runs inside a different
                                                                                        // layout.
                                                                                        ShapeableImageView shapeableImageView = (ShapeableImageView) b_2.m(view, 2131362509);
                                                                                        if (shapeableImageView != null) {
                                                                                            i11 = 2131362511;
                                                                                            TextView textView14 = (TextView) b_2.m(view, 2131362511);
                                                                                            if (textView14 != null) {
                                                                                                i11 = 2131362512;
                                                                                                TextView textView15 = (TextView) b_2.m(view, 2131362512);
                                                                                                if (textView15 != null) {
                                                                                                    i11 = 2131362727;
                                                                                                    TextView textView16 = (TextView) b_2.m(view, 2131362727);
                                                                                                    if (textView16 != null) {
                                                                                                        i11 = 2131362728;
                                                                                                        if ((ConstraintLayout) b_2.m(view, 2131362728) != null) {
                                                                                                            i11 = 2131362729;
                                                                                                            if ((TextView) b_2.m(view, 2131362729) != null) {
                                                                                                                i11 = 2131362768;
                                                                                                                MaterialButton materialButton9 = (MaterialButton) b_2.m(view, 2131362768);
                                                                                                                if (materialButton9 != null) {
                                                                                                                    i11 = 2131362777;
                                                                                                                    TextView textView17 = (TextView) b_2.m(view, 2131362777);
                                                                                                                    if (textView17 != null) {
                                                                                                                        i11 = 2131362782;
                                                                                                                        // Id 2131362782 is read as a TextView here, while
                                                                                                                        // kind 2 reads it as an EditText from its own
                                                                                                                        // layout.
                                                                                                                        TextView textView18 = (TextView) b_2.m(view, 2131362782);
                                                                                                                        if (textView18 != null) {
                                                                                                                            // The root is cast to LinearLayout, so the View
                                                                                                                            // passed as target must be one. The eighteen kept
                                                                                                                            // children follow in lookup order.
                                                                                                                            return new PanelBinding((LinearLayout) view, materialButton5, progressBar2, textView10, constraintLayout10, textView11, constraintLayout11, materialButton6, materialButton7, textView12, textView13, materialButton8, shapeableImageView, textView14, textView15, textView16, materialButton9, textView17, textView18);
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
                // Reached only when a lookup returned null. For example, a missing TextView
                // 2131362777 leaves i11 at that id, and its resource name ends the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i11)));
        }
    }
}
