package app.intro;

public interface IntroActivityInjector extends app.ui.activity.DirectActivityInjector {
}
