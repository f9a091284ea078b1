package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.torletor.yedegar.R;

/** View binding for layout report_post_sheet. */
public final class ActionBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton retryButton;
    public final ProgressBar progressBar;
    public final EditText descriptionInput;
    public final TextView reasonsTitle;
    public final RecyclerView reasonsList;
    public final LinearLayout errorLayout;
    public final MaterialButton submitButton;

    public ActionBinding(LinearLayout root, MaterialButton retryButton, ProgressBar progressBar, EditText descriptionInput, TextView reasonsTitle, RecyclerView reasonsList, LinearLayout errorLayout, MaterialButton submitButton) {
        this.root = root;
        this.retryButton = retryButton;
        this.progressBar = progressBar;
        this.descriptionInput = descriptionInput;
        this.reasonsTitle = reasonsTitle;
        this.reasonsList = reasonsList;
        this.errorLayout = errorLayout;
        this.submitButton = submitButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.report_post_sheet, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ActionBinding bind(View view) {
        MaterialButton retryButton = RequiredViews.find(view, R.id.primary_action);
        ProgressBar progressBar = RequiredViews.find(view, R.id.progress_bar);
        EditText descriptionInput = RequiredViews.find(view, R.id.description_input);
        TextView reasonsTitle = RequiredViews.find(view, R.id.reasons_title);
        RecyclerView reasonsList = RequiredViews.find(view, R.id.reasons_list);
        LinearLayout errorLayout = RequiredViews.find(view, R.id.error_layout);
        MaterialButton submitButton = RequiredViews.find(view, R.id.submit_button);
        return new ActionBinding((LinearLayout) view, retryButton, progressBar, descriptionInput, reasonsTitle, reasonsList, errorLayout, submitButton);
    }
}
