package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import app.ui.bindings.RequiredViews;
import com.google.android.material.button.MaterialButton;
import com.torletor.yedegar.R;

/** View binding for layout fragment_update_playlist. */
public final class FragmentUpdatePlaylistBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleText;
    public final ImageView closeButton;
    public final EditText nameInput;
    public final FragmentContainerView map;
    public final ImageView editLocationButton;
    public final ProgressBar progressBar;
    public final MaterialButton updateButton;

    public FragmentUpdatePlaylistBinding(LinearLayout root, TextView titleText, ImageView closeButton, EditText nameInput, FragmentContainerView map, ImageView editLocationButton, ProgressBar progressBar, MaterialButton updateButton) {
        this.root = root;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.nameInput = nameInput;
        this.map = map;
        this.editLocationButton = editLocationButton;
        this.progressBar = progressBar;
        this.updateButton = updateButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentUpdatePlaylistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUpdatePlaylistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_update_playlist, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static FragmentUpdatePlaylistBinding bind(View view) {
        TextView titleText = RequiredViews.find(view, R.id.title_text);
        ImageView closeButton = RequiredViews.find(view, R.id.close_icon);
        EditText nameInput = RequiredViews.find(view, R.id.name_input);
        FragmentContainerView map = RequiredViews.find(view, R.id.map_fragment);
        ImageView editLocationButton = RequiredViews.find(view, R.id.map_type_button);
        ProgressBar progressBar = RequiredViews.find(view, R.id.progress_bar);
        MaterialButton updateButton = RequiredViews.find(view, R.id.update_button);
        return new FragmentUpdatePlaylistBinding((LinearLayout) view, titleText, closeButton, nameInput, map, editLocationButton, progressBar, updateButton);
    }
}
