package app.ui.binding;

public interface FragmentInjector {
}
