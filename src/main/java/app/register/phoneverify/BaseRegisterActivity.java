package app.register.phoneverify;

import phoneverify.PhoneVerifyActivityBase;

/** Base of the phone screen: the injecting base gives view models through Hilt's factory. */
public abstract class BaseRegisterActivity extends PhoneVerifyActivityBase {
    public static final int DEFAULT_VALUE = 0;
}
