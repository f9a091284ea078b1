package app.verifycode;

import com.torletor.yedegar.ui.view.register.verify_code.CodeVerifyActivity;

public interface VerifyCodeActivityInjector extends verify.CodeVerifyActivityInjector {
    void injectCodeVerifyActivity(CodeVerifyActivity codeVerifyActivity);

    @Override
    default void inject(CodeVerifyActivity codeVerifyActivity) {
        injectCodeVerifyActivity(codeVerifyActivity);
    }
}
