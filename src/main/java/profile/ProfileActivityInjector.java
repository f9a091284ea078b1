package profile;

public interface ProfileActivityInjector {
}
