package dialogs;

import com.torletor.yedegar.ui.view.explore.ExploreActivity;

import databinding.ExploreBinding;

import kotlin.jvm.functions.Function0;

/** Lazily builds a screen's binding, chosen by kind (3: ExploreActivity's). */
public final class ActivityLambda implements Function0<Object> {
    public final Object target;
    public final int kind;

    public ActivityLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return ExploreBinding.inflate(((ExploreActivity) target).getLayoutInflater());
            default:
                throw new IllegalStateException("No binding for kind " + kind);
        }
    }
}
