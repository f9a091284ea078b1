package app.base;

public interface BaseBindingFragmentInjector extends app.ui.actions.ActivityListener {
}
