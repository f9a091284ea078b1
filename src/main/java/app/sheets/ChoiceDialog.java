package app.sheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.actions.ButtonClickListener;
import app.ui.actions.NavigationClickListener;

import com.google.android.material.button.MaterialButton;
import com.torletor.yedegar.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The playlist owner's menu: edit (onSelect), fix (onChoose) or delete (onDelete) the playlist. */
public final class ChoiceDialog extends DialogTransaction {
    public final Function0<Unit> onSelect;
    public final Function0<Unit> onChoose;
    public final Function0<Unit> onDelete;

    public ChoiceDialog(Function0<Unit> onSelect, Function0<Unit> onChoose, Function0<Unit> onDelete) {
        this.onSelect = onSelect;
        this.onChoose = onChoose;
        this.onDelete = onDelete;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        button(root, R.string.label_edit_playlist).setOnClickListener(new NavigationClickListener(this, 16));
        // ButtonClickListener's last case (any kind it has no own case for) is this sheet's fix
        button(root, R.string.label_fix_playlist).setOnClickListener(new ButtonClickListener(this, Integer.MAX_VALUE));
        button(root, R.string.label_delete_playlist).setOnClickListener(v -> {
            onDelete.invoke();
            dismiss();
        });
        return root;
    }

    private MaterialButton button(LinearLayout root, int text) {
        MaterialButton button = new MaterialButton(root.getContext());
        button.setText(text);
        root.addView(button);
        return button;
    }
}
