/*
 * Builds view bindings on demand, and runs two screen actions, as no-argument callbacks. The case
 * index fixed at construction picks the work. Cases 0–2 inflate a layout from the owner's
 * inflater, and the default case binds a view that already exists. Each of these checks that every
 * required child id gives a non-null result from F4.b_2.m, then wraps the views it keeps in a
 * binding, or throws naming the first id that came back null. Cases 3 and 4 act on the
 * edit-profile or post-detail screen and return y_2.a. The owner must be the type the chosen case
 * casts to, or invoke throws ClassCastException.
 */
package app.dialog;

import C7.E_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torletor.yedegar.R;
import com.torletor.yedegar.ui.view.direct.DirectActivity;
import com.torletor.yedegar.ui.view.edit_profile.EditProfileActivity;
import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity;

import e7.y_2;

import o0.Q_2;

import app.post.detail.GetCommentsCoroutine;
import app.post.detail.PostDetailViewModel;
import app.ui.bindings.ConfirmSheetBinding;
import app.ui.bindings.DirectBinding;
import app.ui.bindings.EnableLocationBinding;
import app.ui.bindings.TwoTextBinding;
import views.ViewUtils;
import editprofile.CheckUsernameCoroutine;
import editprofile.EditProfileViewModel;

/**
 * The pair (owner, case index) decides both the cast and the work in invoke, so an index must
 * always come with its matching owner type; for example, index 0 goes with an
 * EnableLocationDialog.
 */
public final class BindingLambda implements r7.a_2 {
    /**
     * Read on every invoke; any value other than 0–4 falls to the default branch, which treats the
     * owner as an already inflated View.
     */
    public final int switching_field;
    /**
     * Owner of the callback; its runtime type is not checked until the cast for the selected case
     * inside invoke.
     */
    public final Object virtual_method;

    public BindingLambda(Object obj, int caseIndex) {
        this.switching_field = caseIndex;
        this.virtual_method = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0: {
                LayoutInflater layoutInflater = ((EnableLocationDialog) this.virtual_method).getLayoutInflater();
                // Inflated with no parent and not attached, so the root comes back detached and
                // can become the dialog's content view in onCreateView.
                View inflate = layoutInflater.inflate(R.layout.enable_location, null, false);
                // missingId is moved ahead of each lookup, so the throw below names the id whose
                // check failed; e.g. with btnLater found but contentLayout absent, the message
                // names contentLayout.
                int missingId = R.id.btnLater;
                MaterialButton materialButton = (MaterialButton) F4.b_2.m(inflate, R.id.btnLater);
                if (materialButton != null) {
                    missingId = R.id.contentLayout;
                    // contentLayout and tvTitle are checked for presence only; they are not stored
                    // in EnableLocationBinding, yet a layout without them still fails here.
                    if (((ConstraintLayout) F4.b_2.m(inflate, R.id.contentLayout)) != null) {
                        missingId = R.id.btnPositive;
                        MaterialButton materialButton2 = (MaterialButton) F4.b_2.m(inflate, R.id.btnPositive);
                        if (materialButton2 != null) {
                            missingId = R.id.tvTitle;
                            if (((TextView) F4.b_2.m(inflate, R.id.tvTitle)) != null) {
                                // The inflated root itself is cast to ConstraintLayout, so the
                                // layout's top element must be one.
                                return new EnableLocationBinding((ConstraintLayout) inflate, materialButton, materialButton2);
                            }
                        }
                    }
                }
                // Reached only when some lookup gave null; getResourceName turns the last assigned
                // id into a readable name in the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 1: {
                LayoutInflater layoutInflater2 = ((ConfirmSheet) this.virtual_method).getLayoutInflater();
                View inflate2 = layoutInflater2.inflate(R.layout.confirm_sheet, null, false);
                // Same presence chain as case 0, over confirm_sheet, except that the first button
                // kept is detailsBtn rather than btnLater.
                int missingId = R.id.detailsBtn;
                MaterialButton materialButton3 = (MaterialButton) F4.b_2.m(inflate2, R.id.detailsBtn);
                if (materialButton3 != null) {
                    missingId = R.id.contentLayout;
                    if (((ConstraintLayout) F4.b_2.m(inflate2, R.id.contentLayout)) != null) {
                        missingId = R.id.btnPositive;
                        MaterialButton materialButton4 = (MaterialButton) F4.b_2.m(inflate2, R.id.btnPositive);
                        if (materialButton4 != null) {
                            missingId = R.id.tvTitle;
                            if (((TextView) F4.b_2.m(inflate2, R.id.tvTitle)) != null) {
                                return new ConfirmSheetBinding((ConstraintLayout) inflate2, materialButton3, materialButton4);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
            }
            case 2: {
                LayoutInflater layoutInflater3 = ((DirectActivity) this.virtual_method).getLayoutInflater();
                View inflate3 = layoutInflater3.inflate(R.layout.activity_direct, null, false);
                int missingId = R.id.Header;
                // Header, space and title must exist but are not kept; only the back arrow, the
                // list and the new-message button reach DirectBinding.
                if (((AppBarLayout) F4.b_2.m(inflate3, R.id.Header)) != null) {
                    missingId = R.id.backArrow;
                    ImageView imageView = (ImageView) F4.b_2.m(inflate3, R.id.backArrow);
                    if (imageView != null) {
                        missingId = R.id.direct_rec;
                        RecyclerView recyclerView = (RecyclerView) F4.b_2.m(inflate3, R.id.direct_rec);
                        if (recyclerView != null) {
                            missingId = R.id.newMessageBtn;
                            FloatingActionButton floatingActionButton = (FloatingActionButton) F4.b_2.m(inflate3, R.id.newMessageBtn);
                            if (floatingActionButton != null) {
                                missingId = R.id.space;
                                // space and title are looked up without a cast, so a view of any
                                // type under those ids passes.
                                if (F4.b_2.m(inflate3, R.id.space) != null) {
                                    missingId = R.id.title;
                                    if (F4.b_2.m(inflate3, R.id.title) != null) {
                                        return new DirectBinding((ConstraintLayout) inflate3, imageView, recyclerView, floatingActionButton);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(missingId)));
            }
            case 3: {
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.virtual_method;
                // The comparisons below use the string that A7.o_2.T derives from the input text,
                // not the raw text.
                String obj = A7.o_2.T(editProfileActivity.getBinding().usernameInput.getText().toString()).toString();
                // A check starts only for a name of at least five characters that differs from the
                // view model's stored username; e.g. 'abcd' does nothing, while 'abcde' that
                // differs from the stored name goes on.
                if (obj.length() > 0 && !obj.equals(editProfileActivity.getViewModel().username) && obj.length() >= 5) {
                    // Availability is cleared and both the tick icon and the error text are hidden
                    // (4 is View.INVISIBLE) before the new check, so a result for an earlier name
                    // is not left showing against this one.
                    editProfileActivity.getViewModel().usernameAvailable = false;
                    editProfileActivity.getBinding().ivUsernameAvailable.setVisibility(4);
                    editProfileActivity.getBinding().tvUsernameError.setVisibility(4);
                    ViewUtils.hide(editProfileActivity.getBinding().tvUsernameError);
                    EditProfileViewModel viewModel = editProfileActivity.getViewModel();
                    // A new CheckUsernameCoroutine for this view model and name is handed to E_2.e
                    // together with Q_2.a of the view model.
                    E_2.e(Q_2.a(viewModel), null, null, new CheckUsernameCoroutine(viewModel, obj, null), 3);
                }
                // Action cases return y_2.a in place of a binding.
                return y_2.a;
            }
            case 4: {
                PostDetailActivity postDetailActivity = (PostDetailActivity) this.virtual_method;
                PostDetailViewModel viewModel = postDetailActivity.getViewModel();
                // Another comments page is requested only while currentPage differs from
                // totalPages; e.g. page 2 of 5 requests, page 5 of 5 does nothing.
                if (viewModel.currentPage != viewModel.totalPages) {
                    E_2.e(Q_2.a(viewModel), null, null, new GetCommentsCoroutine(viewModel, null), 3);
                }
                return y_2.a;
            }
            default: {
                // Nothing is inflated here: the owner must be the already inflated root View, and
                // that root is itself cast to ConstraintLayout below.
                View view = (View) this.virtual_method;
                int missingId = R.id.sub_head;
                TextView textView = (TextView) F4.b_2.m(view, R.id.sub_head);
                if (textView != null) {
                    missingId = R.id.textImage;
                    // textImage must exist, but TwoTextBinding keeps only the root and the two
                    // text views.
                    if (((ImageView) F4.b_2.m(view, R.id.textImage)) != null) {
                        missingId = R.id.title_head;
                        TextView textView2 = (TextView) F4.b_2.m(view, R.id.title_head);
                        if (textView2 != null) {
                            return new TwoTextBinding((ConstraintLayout) view, textView, textView2);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
    }
}
