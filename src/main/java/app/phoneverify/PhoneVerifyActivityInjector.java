package app.phoneverify;

public interface PhoneVerifyActivityInjector extends phoneverify.PhoneVerifyComponentManager {
}
