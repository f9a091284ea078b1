package app.ui.viewholders;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list's search row: ViewClickListener kind 15 empties its field, shows its placeholder and clears
 * the query of the host's view model. Only that case names it; no screen in the tree builds one yet.
 */
public final class UserProfileHolder extends RecyclerView.ViewHolder {
    public interface Query { void clearQuery(); }

    public interface Host { Query getViewModel(); }

    public static final class Binding {
        public final EditText textInput;
        public final View placeholderView;

        public Binding(EditText textInput, View placeholderView) {
            this.textInput = textInput;
            this.placeholderView = placeholderView;
        }
    }

    public final Binding binding;
    public final Host host;

    public UserProfileHolder(View view, Binding binding, Host host) {
        super(view);
        this.binding = binding;
        this.host = host;
    }

    public Binding getBinding() {
        return binding;
    }
}
