package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import app.ui.bindings.RequiredViews;
import com.torletor.yedegar.R;

/** View binding for layout item_dialog. */
public final class ItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText descriptionInput;

    public ItemBinding(LinearLayout root, EditText descriptionInput) {
        this.root = root;
        this.descriptionInput = descriptionInput;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_dialog, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ItemBinding bind(View view) {
        EditText descriptionInput = RequiredViews.find(view, R.id.description_input);
        return new ItemBinding((LinearLayout) view, descriptionInput);
    }
}
