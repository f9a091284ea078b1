package phoneverify;

public interface PhoneVerifyComponentManager {
}
