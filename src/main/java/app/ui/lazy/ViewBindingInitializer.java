package app.ui.lazy;

import app.profile.rating.RateProfileFragment;
import app.ui.bindings.DialogRateProfileBinding;

import kotlin.jvm.functions.Function0;

/** Lazily inflates a fragment's binding, chosen by kind (2: the rate-profile dialog's). */
public final class ViewBindingInitializer implements Function0<Object> {
    public final Object target;
    public final int kind;

    public ViewBindingInitializer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                return DialogRateProfileBinding.inflate(((RateProfileFragment) target).getLayoutInflater());
            default:
                throw new IllegalStateException("No binding for kind " + kind);
        }
    }
}
