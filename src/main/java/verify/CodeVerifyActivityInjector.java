package verify;

import com.torletor.yedegar.ui.view.register.verify_code.CodeVerifyActivity;

public interface CodeVerifyActivityInjector {
    void inject(CodeVerifyActivity codeVerifyActivity);
}
