package app.binding;

public interface BindingFragmentInjector extends app.ui.binding.FragmentInjector {
}
