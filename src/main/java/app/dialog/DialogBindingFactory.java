package app.dialog;

import android.view.View;

import app.ui.bindings.PlaylistMusicItemBinding;

/**
 * Lazy binding of a list row's view; kind 9 (the only one used) binds a playlist music row.
 */
public final class DialogBindingFactory implements r7.a_2<Object> {
    public final Object owner;
    public final int kind;

    public DialogBindingFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9:
                return PlaylistMusicItemBinding.bind((View) owner);
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
