/*
 * A shared no-argument callback whose case index picks one of eight jobs. It can inflate and bind
 * the confirm-cancel, phone-input, post-detail or splash layout, report a failed profile load on
 * the home screen, open the playlist update dialog, hand settings work to E_2.e, or request more
 * of a user list. Binding cases check each required child id through F4.b_2.m in a fixed order,
 * then return a binding of the views they keep, or throw a NullPointerException naming the first
 * id that gave null. Action cases return y_2.a. The owner must be the type the selected case casts
 * to.
 */
package app.dialog;

import C7.E_2;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torletor.yedegar.R;
import com.torletor.yedegar.domain.model.Playlist;
import com.torletor.yedegar.ui.view.home.HomeActivity;
import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity;
import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity;
import com.torletor.yedegar.ui.view.setting.SettingActivity;
import com.torletor.yedegar.ui.view.splash.SplashActivity;
import com.torletor.yedegar.ui.view.user_list.UserListActivity;
import com.torletor.yedegar.util.customView.custom_ratingbar.BaseRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import e7.y_2;

import o0.Q_2;

import app.home.actions.ActivityDispatchLambda;
import app.phoneinput.PhoneInputFragment;
import app.setting.SettingsCoroutine;
import app.ui.binding.Analytics;
import app.ui.bindings.ConfirmCancelBinding;
import app.ui.bindings.PostDetailBinding;
import app.ui.bindings.ProgressEditBinding;
import app.ui.bindings.SplashBinding;
import app.ui.common.UiUtils;
import app.userlist.FetchListCoroutine;
import app.userlist.UserListViewModel;
import appui.UpdatePlaylistDialog;

/**
 * Each instance is fixed to one case for its whole life; e.g. TwoButtonDialog builds one with
 * index 0 and reads it through an n_2 holder.
 */
public final class FragmentLambda implements r7.a_2 {
    /**
     * Indexes 0–6 have their own case; any other value runs the user-list branch in default.
     */
    public final int switching_field;
    /**
     * Owner cast per case: TwoButtonDialog, PhoneInputFragment, HomeActivity,
     * PlaylistDetailActivity, PostDetailActivity, SettingActivity, SplashActivity, and
     * UserListActivity for default.
     */
    public final Object virtual_method;

    public FragmentLambda(Object obj, int caseIndex) {
        this.switching_field = caseIndex;
        this.virtual_method = obj;
    }

    @Override
    public final Object invoke() {
        // Index handed to ActivityDispatchLambda in case 3; no other case uses it.
        int actionIndex = 1;
        // Shared result for every action case and for default, which breaks out of the switch to
        // the return at the end.
        y_2 unit = y_2.a;
        Object obj = this.virtual_method;
        switch (this.switching_field) {
            case 0: {
                LayoutInflater layoutInflater = ((TwoButtonDialog) obj).getLayoutInflater();
                // Inflated detached from the dialog's own inflater; the root is cast to
                // ConstraintLayout below, so confirm_cancel must have one at its top.
                View inflate = layoutInflater.inflate(R.layout.confirm_cancel, null, false);
                // missingId is set before each lookup so the throw reports the first absent id;
                // e.g. with contentLayout and btnPositive present but btnNegative absent, the
                // message names btnNegative.
                int missingId = R.id.contentLayout;
                if (((ConstraintLayout) F4.b_2.m(inflate, R.id.contentLayout)) != null) {
                    missingId = R.id.btnPositive;
                    MaterialButton materialButton = (MaterialButton) F4.b_2.m(inflate, R.id.btnPositive);
                    if (materialButton != null) {
                        missingId = R.id.btnNegative;
                        MaterialButton materialButton2 = (MaterialButton) F4.b_2.m(inflate, R.id.btnNegative);
                        if (materialButton2 != null) {
                            missingId = R.id.tvTitle;
                            // tvTitle, like contentLayout, is required but not kept;
                            // ConfirmCancelBinding holds only the root and the two buttons.
                            if (((TextView) F4.b_2.m(inflate, R.id.tvTitle)) != null) {
                                return new ConfirmCancelBinding((ConstraintLayout) inflate, materialButton, materialButton2);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 1: {
                LayoutInflater layoutInflater2 = ((PhoneInputFragment) obj).getLayoutInflater();
                // progress_edit is inflated from the phone-input fragment's inflater with no
                // parent, and its root must be a ConstraintLayout for the cast below.
                View inflate2 = layoutInflater2.inflate(R.layout.progress_edit, null, false);
                int missingId = R.id.btnCancel;
                MaterialButton materialButton3 = (MaterialButton) F4.b_2.m(inflate2, R.id.btnCancel);
                if (materialButton3 != null) {
                    missingId = R.id.etInput;
                    EditText editText = (EditText) F4.b_2.m(inflate2, R.id.etInput);
                    if (editText != null) {
                        missingId = R.id.ivCloseBottomSheet;
                        // The close icon must exist but is not stored; ProgressEditBinding gets
                        // the cancel button, input, progress bar and send button.
                        if (((ImageView) F4.b_2.m(inflate2, R.id.ivCloseBottomSheet)) != null) {
                            missingId = R.id.progressBar;
                            ProgressBar progressBar = (ProgressBar) F4.b_2.m(inflate2, R.id.progressBar);
                            if (progressBar != null) {
                                // Unlike the other steps, tvTitle's id is assigned only in the
                                // else branch after its check fails; the outcome matches the usual
                                // pattern, because a missing title reports tvTitle and a missing
                                // send button reports sendButton.
                                if (((TextView) F4.b_2.m(inflate2, R.id.tvTitle)) != null) {
                                    missingId = R.id.sendButton;
                                    MaterialButton materialButton4 = (MaterialButton) F4.b_2.m(inflate2, R.id.sendButton);
                                    if (materialButton4 != null) {
                                        return new ProgressEditBinding((ConstraintLayout) inflate2, materialButton3, editText, progressBar, materialButton4);
                                    }
                                } else {
                                    missingId = R.id.tvTitle;
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup in the chain above gave null, with missingId holding the
                // id that failed.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
            }
            case 2: {
                // Logs under the HomeActivity tag, then shows the profile_load_failed string as a
                // toast on that activity; nothing else is attempted here.
                Log.e("HomeActivity", "Failed to fetch user info");
                HomeActivity homeActivity = (HomeActivity) obj;
                UiUtils.showToast(homeActivity, R.string.profile_load_failed);
                return unit;
            }
            case 3: {
                PlaylistDetailActivity playlistDetailActivity = (PlaylistDetailActivity) obj;
                // The playlist is read from the activity's view model when this runs, not when the
                // callback was made, and is passed to s7.j_2.c before use.
                Playlist playlist = playlistDetailActivity.getViewModel().playlist;
                s7.j_2.c(playlist);
                // The dialog receives that playlist and an ActivityDispatchLambda bound to the
                // same activity, with index 1 from actionIndex.
                UpdatePlaylistDialog updatePlaylistDialog = new UpdatePlaylistDialog(playlist, new ActivityDispatchLambda(playlistDetailActivity, actionIndex));
                FragmentManager supportFragmentManager = playlistDetailActivity.getSupportFragmentManager();
                updatePlaylistDialog.show(supportFragmentManager);
                return unit;
            }
            case 4: {
                LayoutInflater layoutInflater3 = ((PostDetailActivity) obj).getLayoutInflater();
                // Inflated detached; the root is cast to RelativeLayout when the binding is built,
                // so activity_post_detail must have one at its top.
                View inflate3 = layoutInflater3.inflate(R.layout.activity_post_detail, null, false);
                // Forty-three ids are checked in the order below. Thirty-three of the views go
                // into PostDetailBinding, and ten only have to exist, so removing any of the
                // forty-three from the layout makes this case throw.
                int missingId = R.id.Header;
                // Header is one of the ten presence-only ids; the appBarLayout looked up two steps
                // later is a separate view, and that one is kept.
                if (((AppBarLayout) F4.b_2.m(inflate3, R.id.Header)) != null) {
                    missingId = R.id.ageRestrictionTitle;
                    // ageRestrictionTitle is cast to ImageView and becomes the first view argument
                    // after the root.
                    ImageView imageView = (ImageView) F4.b_2.m(inflate3, R.id.ageRestrictionTitle);
                    if (imageView != null) {
                        missingId = R.id.appBarLayout;
                        AppBarLayout appBarLayout = (AppBarLayout) F4.b_2.m(inflate3, R.id.appBarLayout);
                        if (appBarLayout != null) {
                            missingId = R.id.etComment;
                            EditText editText2 = (EditText) F4.b_2.m(inflate3, R.id.etComment);
                            if (editText2 != null) {
                                missingId = R.id.fileNameTextView;
                                TextView textView = (TextView) F4.b_2.m(inflate3, R.id.fileNameTextView);
                                if (textView != null) {
                                    missingId = R.id.fileSizeLayout;
                                    // fileSizeLayout is kept as a ConstraintLayout, while
                                    // fileTypeImageView, checked next, is only required to exist.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) F4.b_2.m(inflate3, R.id.fileSizeLayout);
                                    if (constraintLayout != null) {
                                        missingId = R.id.fileTypeImageView;
                                        if (((ImageView) F4.b_2.m(inflate3, R.id.fileTypeImageView)) != null) {
                                            missingId = R.id.fileUploadProgressBar;
                                            ProgressBar progressBar2 = (ProgressBar) F4.b_2.m(inflate3, R.id.fileUploadProgressBar);
                                            if (progressBar2 != null) {
                                                missingId = R.id.fileUploadProgressLayout;
                                                // fileUploadProgressLayout is looked up without a
                                                // cast, so a view of any type passes, and it is not
                                                // kept.
                                                if (F4.b_2.m(inflate3, R.id.fileUploadProgressLayout) != null) {
                                                    missingId = R.id.fileUploadStatusProgressBar;
                                                    ProgressBar progressBar3 = (ProgressBar) F4.b_2.m(inflate3, R.id.fileUploadStatusProgressBar);
                                                    if (progressBar3 != null) {
                                                        missingId = R.id.fileUploadStatusRecyclerView;
                                                        RecyclerView recyclerView = (RecyclerView) F4.b_2.m(inflate3, R.id.fileUploadStatusRecyclerView);
                                                        if (recyclerView != null) {
                                                            missingId = R.id.fileUploadTextView;
                                                            // The view under fileUploadTextView must be a
                                                            // CardView: another view type there fails with
                                                            // ClassCastException, not with the missing-view
                                                            // message.
                                                            CardView cardView = (CardView) F4.b_2.m(inflate3, R.id.fileUploadTextView);
                                                            if (cardView != null) {
                                                                missingId = R.id.fileUploadLabel;
                                                                TextView textView2 = (TextView) F4.b_2.m(inflate3, R.id.fileUploadLabel);
                                                                if (textView2 != null) {
                                                                    missingId = R.id.labelNotPressedView;
                                                                    // labelNotPressedView must be a LinearLayout for
                                                                    // this cast to succeed; it is kept as the eleventh
                                                                    // view argument.
                                                                    LinearLayout linearLayout = (LinearLayout) F4.b_2.m(inflate3, R.id.labelNotPressedView);
                                                                    if (linearLayout != null) {
                                                                        missingId = R.id.layoutNoResults;
                                                                        // layoutNoResults and likeIcon, checked next, are
                                                                        // required but not stored.
                                                                        if (((ConstraintLayout) F4.b_2.m(inflate3, R.id.layoutNoResults)) != null) {
                                                                            missingId = R.id.likeIcon;
                                                                            if (((ImageView) F4.b_2.m(inflate3, R.id.likeIcon)) != null) {
                                                                                missingId = R.id.likeLayout;
                                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) F4.b_2.m(inflate3, R.id.likeLayout);
                                                                                if (constraintLayout2 != null) {
                                                                                    missingId = R.id.numberOfLikes;
                                                                                    // numberOfLikes, numberOfLikesTextView and
                                                                                    // numberOfLikesTitle are kept in this order as the
                                                                                    // thirteenth to fifteenth view arguments.
                                                                                    TextView textView3 = (TextView) F4.b_2.m(inflate3, R.id.numberOfLikes);
                                                                                    if (textView3 != null) {
                                                                                        missingId = R.id.numberOfLikesTextView;
                                                                                        TextView textView4 = (TextView) F4.b_2.m(inflate3, R.id.numberOfLikesTextView);
                                                                                        if (textView4 != null) {
                                                                                            missingId = R.id.numberOfLikesTitle;
                                                                                            TextView textView5 = (TextView) F4.b_2.m(inflate3, R.id.numberOfLikesTitle);
                                                                                            if (textView5 != null) {
                                                                                                missingId = R.id.photoOrVideoContent;
                                                                                                ImageView imageView2 = (ImageView) F4.b_2.m(inflate3, R.id.photoOrVideoContent);
                                                                                                if (imageView2 != null) {
                                                                                                    missingId = R.id.playImageView;
                                                                                                    ImageView imageView3 = (ImageView) F4.b_2.m(inflate3, R.id.playImageView);
                                                                                                    if (imageView3 != null) {
                                                                                                        missingId = R.id.playbackTimeLayout;
                                                                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) F4.b_2.m(inflate3, R.id.playbackTimeLayout);
                                                                                                        if (constraintLayout3 != null) {
                                                                                                            missingId = R.id.playbackTimeTextView;
                                                                                                            TextView textView6 = (TextView) F4.b_2.m(inflate3, R.id.playbackTimeTextView);
                                                                                                            if (textView6 != null) {
                                                                                                                missingId = R.id.profileName;
                                                                                                                TextView textView7 = (TextView) F4.b_2.m(inflate3, R.id.profileName);
                                                                                                                if (textView7 != null) {
                                                                                                                    missingId = R.id.profileImage;
                                                                                                                    // Two profile picture views are kept: profileImage
                                                                                                                    // as a ShapeableImageView and profileImageCircle as
                                                                                                                    // a CircleImageView.
                                                                                                                    ShapeableImageView shapeableImageView = (ShapeableImageView) F4.b_2.m(inflate3, R.id.profileImage);
                                                                                                                    if (shapeableImageView != null) {
                                                                                                                        missingId = R.id.profileImageCircle;
                                                                                                                        CircleImageView circleImageView = (CircleImageView) F4.b_2.m(inflate3, R.id.profileImageCircle);
                                                                                                                        if (circleImageView != null) {
                                                                                                                            missingId = R.id.rateCount;
                                                                                                                            TextView textView8 = (TextView) F4.b_2.m(inflate3, R.id.rateCount);
                                                                                                                            if (textView8 != null) {
                                                                                                                                missingId = R.id.rateLayout;
                                                                                                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) F4.b_2.m(inflate3, R.id.rateLayout);
                                                                                                                                if (constraintLayout4 != null) {
                                                                                                                                    missingId = R.id.rateTitle;
                                                                                                                                    TextView textView9 = (TextView) F4.b_2.m(inflate3, R.id.rateTitle);
                                                                                                                                    if (textView9 != null) {
                                                                                                                                        missingId = R.id.rateUsText;
                                                                                                                                        TextView textView10 = (TextView) F4.b_2.m(inflate3, R.id.rateUsText);
                                                                                                                                        if (textView10 != null) {
                                                                                                                                            missingId = R.id.rateUsView;
                                                                                                                                            // rateUsView must exist and be a RelativeLayout, but
                                                                                                                                            // it is not stored.
                                                                                                                                            if (((RelativeLayout) F4.b_2.m(inflate3, R.id.rateUsView)) != null) {
                                                                                                                                                missingId = R.id.reactionIcon;
                                                                                                                                                // reactionIcon is kept without a cast, so
                                                                                                                                                // PostDetailBinding receives it as a plain View.
                                                                                                                                                View reactionView = F4.b_2.m(inflate3, R.id.reactionIcon);
                                                                                                                                                if (reactionView != null) {
                                                                                                                                                    missingId = R.id.recyclerViewComments;
                                                                                                                                                    RecyclerView recyclerView2 = (RecyclerView) F4.b_2.m(inflate3, R.id.recyclerViewComments);
                                                                                                                                                    if (recyclerView2 != null) {
                                                                                                                                                        missingId = R.id.rvStarRating;
                                                                                                                                                        // rvStarRating is cast to BaseRatingBar and kept;
                                                                                                                                                        // its container, rvStarRatingContainer, follows it
                                                                                                                                                        // as the next argument.
                                                                                                                                                        BaseRatingBar baseRatingBar = (BaseRatingBar) F4.b_2.m(inflate3, R.id.rvStarRating);
                                                                                                                                                        if (baseRatingBar != null) {
                                                                                                                                                            missingId = R.id.rvStarRatingContainer;
                                                                                                                                                            ConstraintLayout constraintLayout5 = (ConstraintLayout) F4.b_2.m(inflate3, R.id.rvStarRatingContainer);
                                                                                                                                                            if (constraintLayout5 != null) {
                                                                                                                                                                missingId = R.id.scrollView;
                                                                                                                                                                // scrollView must be a NestedScrollView but is only
                                                                                                                                                                // checked; likewise searchIcon is kept while
                                                                                                                                                                // signStatusView after it is not.
                                                                                                                                                                if (((NestedScrollView) F4.b_2.m(inflate3, R.id.scrollView)) != null) {
                                                                                                                                                                    missingId = R.id.searchIcon;
                                                                                                                                                                    ImageView imageView4 = (ImageView) F4.b_2.m(inflate3, R.id.searchIcon);
                                                                                                                                                                    if (imageView4 != null) {
                                                                                                                                                                        missingId = R.id.signStatusView;
                                                                                                                                                                        if (((RelativeLayout) F4.b_2.m(inflate3, R.id.signStatusView)) != null) {
                                                                                                                                                                            missingId = R.id.srlPostDetail;
                                                                                                                                                                            // srlPostDetail is cast to ConstraintLayout, so the
                                                                                                                                                                            // view under that id must be one.
                                                                                                                                                                            ConstraintLayout constraintLayout6 = (ConstraintLayout) F4.b_2.m(inflate3, R.id.srlPostDetail);
                                                                                                                                                                            if (constraintLayout6 != null) {
                                                                                                                                                                                missingId = R.id.starIcon;
                                                                                                                                                                                if (((ImageView) F4.b_2.m(inflate3, R.id.starIcon)) != null) {
                                                                                                                                                                                    missingId = R.id.uploadProgressLayout;
                                                                                                                                                                                    if (((ConstraintLayout) F4.b_2.m(inflate3, R.id.uploadProgressLayout)) != null) {
                                                                                                                                                                                        missingId = R.id.userName;
                                                                                                                                                                                        TextView textView11 = (TextView) F4.b_2.m(inflate3, R.id.userName);
                                                                                                                                                                                        if (textView11 != null) {
                                                                                                                                                                                            // The root comes first, then the thirty-three kept
                                                                                                                                                                                            // views in lookup order, leaving out the ten that
                                                                                                                                                                                            // were only checked.
                                                                                                                                                                                            return new PostDetailBinding((RelativeLayout) inflate3, imageView, appBarLayout, editText2,
                                                                                                                                                                                                    textView, constraintLayout, progressBar2, progressBar3, recyclerView, cardView,
                                                                                                                                                                                                    textView2, linearLayout, constraintLayout2, textView3, textView4,
                                                                                                                                                                                                    textView5, imageView2, imageView3, constraintLayout3, textView6,
                                                                                                                                                                                                    textView7, shapeableImageView, circleImageView, textView8, constraintLayout4,
                                                                                                                                                                                                    textView9, textView10, reactionView, recyclerView2, baseRatingBar,
                                                                                                                                                                                                    constraintLayout5, imageView4, constraintLayout6, textView11);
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
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached by any null in the chain; getResourceName turns the last assigned id
                // into the resource name in the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(missingId)));
            }
            case 5: {
                SettingActivity settingActivity = (SettingActivity) obj;
                // A new SettingsCoroutine for this activity is handed to E_2.e together with the
                // value from Analytics.lifecycleScopeOf for the same activity.
                E_2.e(Analytics.lifecycleScopeOf(settingActivity), null, null, new SettingsCoroutine(settingActivity, null), 3);
                return unit;
            }
            case 6: {
                LayoutInflater layoutInflater4 = ((SplashActivity) obj).getLayoutInflater();
                View inflate4 = layoutInflater4.inflate(R.layout.activity_splash, null, false);
                // activity_splash needs no child lookups; only a null root throws, with the
                // message rootView, and the root must be a RelativeLayout.
                if (inflate4 != null) {
                    return new SplashBinding((RelativeLayout) inflate4);
                }
                throw new NullPointerException("rootView");
            }
            default: {
                // The view model is fetched from the activity on every call.
                UserListViewModel userListViewModel = ((UserListActivity) obj).getViewModel();
                // A fetch is handed to E_2.e only when isLoading is false and hasMore is true;
                // e.g. isLoading true, or hasMore false, does nothing, so repeated triggers while
                // isLoading is set add no fetch.
                if (!userListViewModel.isLoading && userListViewModel.hasMore) {
                    E_2.e(Q_2.a(userListViewModel), null, null, new FetchListCoroutine(userListViewModel, null), 3);
                }
                // break leads to the shared return of y_2.a after the switch.
                break;
            }
        }
        return unit;
    }
}
