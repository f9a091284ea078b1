package app.contacts;

import android.os.Bundle;

import app.base.BaseComponentActivity;
import app.explore.ExploreInjectionListener;
import app.notification.NotificationInjectionListener;
import app.post.detail.PostDetailInjectionListener;
import app.ui.activity.ActivityInjector;
import com.torletor.yedegar.ui.view.contacts.ContactActivity;
import com.torletor.yedegar.ui.view.edit_profile.EditProfileActivity;
import com.torletor.yedegar.ui.view.explore.ExploreActivity;
import com.torletor.yedegar.ui.view.new_post.NewPostActivity;
import com.torletor.yedegar.ui.view.notification.NotificationActivity;
import com.torletor.yedegar.ui.view.post_detail.PostDetailActivity;
import com.torletor.yedegar.ui.view.profile.ProfileActivity;
import com.torletor.yedegar.ui.view.setting.SettingActivity;
import com.torletor.yedegar.ui.view.user_list.UserListActivity;
import com.torletor.yedegar.ui.view.user_profile.UserProfileActivity;
import editprofile.EditProfileCallback;
import androidx.lifecycle.ViewModelProvider;

/**
 * One base class serves several activities. The type value chooses the injection listener, and all
 * types share one lazily built component manager.
 */
public abstract class GeneratedActivityBase extends BaseComponentActivity implements D6.b_2 {
    public A6.f_2 componentState;
    /**
     * Volatile is required by the double-checked locking below. Without it, another thread could
     * see a reference to a manager that is only partly built.
     */
    public volatile A6.a_2 componentManager;
    // Selects which activity this shared base serves
    public final int type;
    /**
     * This is the only monitor guarding creation of componentManager.
     */
    public final Object lock;
    /**
     * Starts false so the registered listener injects exactly once.
     */
    public boolean injected;

    /**
     * The type must match the runtime class, or the cast in the switch throws at construction. For
     * example, type 1 needs an EditProfileActivity. Type 0, and any value above 9, needs a
     * ContactActivity.
     */
    public GeneratedActivityBase(int type) {
        super(false);
        this.type = type;
        this.lock = new Object();
        this.injected = false;
        // Listeners are registered in the constructor so they are in place before the context
        // becomes available, which happens before onCreate finishes.
        switch (type) {
            case 1:
                addOnContextAvailableListener(new EditProfileCallback((EditProfileActivity) this, 0));
                return;
            case 2:
                addOnContextAvailableListener(new ExploreInjectionListener((ExploreActivity) this, 0));
                return;
            case 3:
                // A listener class may be reused by another activity. The second argument picks
                // that listener's branch, so NewPostActivity passes 2 to ExploreInjectionListener.
                addOnContextAvailableListener(new ExploreInjectionListener((NewPostActivity) (Object) this, 2));
                return;
            case 4:
                addOnContextAvailableListener(new NotificationInjectionListener((NotificationActivity) this, 0));
                return;
            case 5:
                addOnContextAvailableListener(new PostDetailInjectionListener((PostDetailActivity) this, 0));
                return;
            case 6:
                addOnContextAvailableListener(new ActivityInjector((ProfileActivity) this, 2));
                return;
            case 7:
                addOnContextAvailableListener(new PostDetailInjectionListener((SettingActivity) this, 1));
                return;
            case 8:
                addOnContextAvailableListener(new ActivityInjector((UserListActivity) this, 4));
                return;
            case 9:
                addOnContextAvailableListener(new NotificationInjectionListener((UserProfileActivity) this, 2));
                return;
            default:
                // Type 0 reaches this default, as does any value that no case names.
                addOnContextAvailableListener(new ComponentInjectionListener((ContactActivity) this, 0));
                return;
        }
    }

    /**
     * Double-checked locking. The outer check skips the lock once the manager exists. The inner
     * check stops two threads that both saw null from each building a manager. The per-type
     * methods below are identical.
     */
    private final A6.a_2 contactComponentManager() {
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new A6.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    private final A6.a_2 editProfileComponentManager() {
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new A6.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    private final A6.a_2 exploreComponentManager() {
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new A6.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    private final A6.a_2 newPostComponentManager() {
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new A6.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    private final A6.a_2 notificationComponentManager() {
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new A6.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    private final A6.a_2 postDetailComponentManager() {
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new A6.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    private final A6.a_2 profileComponentManager() {
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new A6.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    private final A6.a_2 settingComponentManager() {
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new A6.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    private final A6.a_2 userListComponentManager() {
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new A6.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Every branch returns the same single manager for this instance, so the type does not change
     * the result.
     */
    public final A6.a_2 getComponentManager() {
        switch (this.type) {
            case 0:
                return contactComponentManager();
            case 1:
                return editProfileComponentManager();
            case 2:
                return exploreComponentManager();
            case 3:
                return newPostComponentManager();
            case 4:
                return notificationComponentManager();
            case 5:
                return postDetailComponentManager();
            case 6:
                return profileComponentManager();
            case 7:
                return settingComponentManager();
            case 8:
                return userListComponentManager();
            default:
                // Types 9 and above are handled here with the same double-checked creation.
                if (this.componentManager == null) {
                    Object obj = this.lock;
                    synchronized (obj) {
                        if (this.componentManager == null) {
                            this.componentManager = new A6.a_2(this);
                        }
                    }
                }
                return this.componentManager;
        }
    }

    @Override
    public final Object b() {
        switch (this.type) {
            case 0:
                return getComponentManager().b();
            case 1:
                return getComponentManager().b();
            case 2:
                return getComponentManager().b();
            case 3:
                return getComponentManager().b();
            case 4:
                return getComponentManager().b();
            case 5:
                return getComponentManager().b();
            case 6:
                return getComponentManager().b();
            case 7:
                return getComponentManager().b();
            case 8:
                return getComponentManager().b();
            default:
                return getComponentManager().b();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.type) {
            case 0:
                return z6.a_2.a(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return z6.a_2.a(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return z6.a_2.a(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return z6.a_2.a(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return z6.a_2.a(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return z6.a_2.a(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return z6.a_2.a(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return z6.a_2.a(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return z6.a_2.a(this, super.getDefaultViewModelProviderFactory());
            default:
                return z6.a_2.a(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        switch (this.type) {
            case 0:
                // super.onCreate runs first, so the context-available injection listeners have
                // already run.
                super.onCreate(savedInstanceState);
                // componentState is assigned whenever the application implements D6.b_2, even if
                // g() is false. If the application does not implement it, componentState stays
                // null.
                if ((getApplication() instanceof D6.b_2) && (componentState = getComponentManager().c()).g()) {
                    // The creation extras are stored only when g() returns true.
                    componentState.s = getDefaultViewModelCreationExtras();
                    break;
                }
                break;
            case 1:
                super.onCreate(savedInstanceState);
                if ((getApplication() instanceof D6.b_2) && (componentState = getComponentManager().c()).g()) {
                    componentState.s = getDefaultViewModelCreationExtras();
                    break;
                }
                break;
            case 2:
                super.onCreate(savedInstanceState);
                if ((getApplication() instanceof D6.b_2) && (componentState = getComponentManager().c()).g()) {
                    componentState.s = getDefaultViewModelCreationExtras();
                    break;
                }
                break;
            case 3:
                super.onCreate(savedInstanceState);
                if ((getApplication() instanceof D6.b_2) && (componentState = getComponentManager().c()).g()) {
                    componentState.s = getDefaultViewModelCreationExtras();
                    break;
                }
                break;
            case 4:
                super.onCreate(savedInstanceState);
                if ((getApplication() instanceof D6.b_2) && (componentState = getComponentManager().c()).g()) {
                    componentState.s = getDefaultViewModelCreationExtras();
                    break;
                }
                break;
            case 5:
                super.onCreate(savedInstanceState);
                if ((getApplication() instanceof D6.b_2) && (componentState = getComponentManager().c()).g()) {
                    componentState.s = getDefaultViewModelCreationExtras();
                    break;
                }
                break;
            case 6:
                super.onCreate(savedInstanceState);
                if ((getApplication() instanceof D6.b_2) && (componentState = getComponentManager().c()).g()) {
                    componentState.s = getDefaultViewModelCreationExtras();
                    break;
                }
                break;
            case 7:
                super.onCreate(savedInstanceState);
                if ((getApplication() instanceof D6.b_2) && (componentState = getComponentManager().c()).g()) {
                    componentState.s = getDefaultViewModelCreationExtras();
                    break;
                }
                break;
            case 8:
                super.onCreate(savedInstanceState);
                if ((getApplication() instanceof D6.b_2) && (componentState = getComponentManager().c()).g()) {
                    componentState.s = getDefaultViewModelCreationExtras();
                    break;
                }
                break;
            default:
                super.onCreate(savedInstanceState);
                if ((getApplication() instanceof D6.b_2) && (componentState = getComponentManager().c()).g()) {
                    componentState.s = getDefaultViewModelCreationExtras();
                    break;
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        switch (this.type) {
            case 0: {
                // super.onDestroy runs before the extras are cleared.
                super.onDestroy();
                A6.f_2 componentState = this.componentState;
                // The null check is needed because onCreate sets componentState only when the
                // application implements D6.b_2.
                if (componentState != null) {
                    // Clearing s drops the reference to this activity's creation extras once it is
                    // destroyed.
                    componentState.s = null;
                    break;
                }
                break;
            }
            case 1: {
                super.onDestroy();
                A6.f_2 componentState = this.componentState;
                if (componentState != null) {
                    componentState.s = null;
                    break;
                }
                break;
            }
            case 2: {
                super.onDestroy();
                A6.f_2 componentState = this.componentState;
                if (componentState != null) {
                    componentState.s = null;
                    break;
                }
                break;
            }
            case 3: {
                super.onDestroy();
                A6.f_2 componentState = this.componentState;
                if (componentState != null) {
                    componentState.s = null;
                    break;
                }
                break;
            }
            case 4: {
                super.onDestroy();
                A6.f_2 componentState = this.componentState;
                if (componentState != null) {
                    componentState.s = null;
                    break;
                }
                break;
            }
            case 5: {
                super.onDestroy();
                A6.f_2 componentState = this.componentState;
                if (componentState != null) {
                    componentState.s = null;
                    break;
                }
                break;
            }
            case 6: {
                super.onDestroy();
                A6.f_2 componentState = this.componentState;
                if (componentState != null) {
                    componentState.s = null;
                    break;
                }
                break;
            }
            case 7: {
                super.onDestroy();
                A6.f_2 componentState = this.componentState;
                if (componentState != null) {
                    componentState.s = null;
                    break;
                }
                break;
            }
            case 8: {
                super.onDestroy();
                A6.f_2 componentState = this.componentState;
                if (componentState != null) {
                    componentState.s = null;
                    break;
                }
                break;
            }
            default: {
                super.onDestroy();
                A6.f_2 componentState = this.componentState;
                if (componentState != null) {
                    componentState.s = null;
                    break;
                }
                break;
            }
        }
    }
}
