package app.verifyphone;

import com.torletor.yedegar.ui.view.setting.SettingActivity;

public interface VerifyPhoneActivityInjector {
    void injectSettingActivity(SettingActivity settingActivity);
}
