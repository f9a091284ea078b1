package app.dialog;

import com.torletor.yedegar.ui.view.playlist.PlaylistDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Confirmed actions chosen by kind; 7 listens to the shown playlist (joining it on the hub). */
public final class Apply implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public Apply(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        ((PlaylistDetailActivity) target).openPlaylist();
        return Unit.INSTANCE;
    }
}
