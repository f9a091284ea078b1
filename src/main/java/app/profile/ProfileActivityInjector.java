package app.profile;

public interface ProfileActivityInjector extends profile.ProfileActivityInjector {
}
