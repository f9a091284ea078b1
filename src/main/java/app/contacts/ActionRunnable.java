/*
 * Runs one of several actions, chosen by the kind number fixed at construction, against a target
 * object stored untyped and cast inside each case. Kind 0 loads contacts into a live
 * ContactActivity, kind 1 clears a HomeActivity flag, kind 3 hands stored app locales to the
 * framework on API 33+, kind 5 refreshes a Firebase Installations entry and reports the outcome,
 * kinds 6–8 show the next queued dialog, process a service worker or fetch a messaging token, and
 * any other kind continues a side sheet settle. Nothing checks that the target matches the kind,
 * so a mismatched pair fails with ClassCastException only when run() executes.
 */
package app.contacts;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.util.Log;

import app.map.DialogQueueManager;
import app.ui.binding.Analytics;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.messaging.FirebaseMessaging;
import com.torletor.yedegar.data.repository.FilesRepositoryImpl;
import com.torletor.yedegar.service.SnapService;
import com.torletor.yedegar.ui.view.contacts.ContactActivity;
import com.torletor.yedegar.ui.view.home.HomeActivity;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Holds no state besides the kind and target pair, so one instance always repeats the same action
 * each time it runs.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int initialValue = ContactActivity.INITIAL_VALUE;
                ContactActivity contactActivity = (ContactActivity) this.target;
                // The runnable may run after the activity started closing, so contacts are loaded
                // only while it is neither finishing nor destroyed; otherwise the state is just
                // logged.
                if (!contactActivity.isFinishing() && !contactActivity.isDestroyed()) {
                    Log.d("ContactActivity", "Calling getContacts after permission granted");
                    contactActivity.getViewModel().loadContacts(contactActivity);
                    break;
                } else {
                    Log.d("ContactActivity", "Activity not ready: isFinishing=" + contactActivity.isFinishing() + ", isDestroyed=" + contactActivity.isDestroyed());
                    break;
                }
            case 1:
                ((HomeActivity) this.target).isActionInProgress = false;
                break;
            case 2:
                ((kotlin.jvm.functions.Function1) this.target).invoke(2131951845); // FilesRepositoryImpl.notifyMusicUploadFailed
                break;
            case 3:
                // On API 33+ hands the stored app locales to the framework locale service once
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    Context context = (Context) this.target;
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // 1 is PackageManager.COMPONENT_ENABLED_STATE_ENABLED; enabling the holder
                    // component at the end of this block is what makes later runs skip the whole
                    // hand-off.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        O.f_2 locales;
                        if (sdkInt >= 33) {
                            t.b_2<WeakReference<g.f_2>> delegates = g.f_2.x;
                            t.c_2 iterator = delegates.new a_2();
                            Object localeManager = null;
                            // Walks the weak references in order, skipping cleared ones and
                            // delegates without a context, and takes the "locale" system service
                            // from the first delegate that has a context.
                            while (iterator.hasNext()) {
                                g.f_2 delegate = (g.f_2) ((WeakReference) iterator.next()).get();
                                if (delegate == null) {
                                    continue;
                                }
                                Context delegateContext = delegate.f();
                                if (delegateContext == null) {
                                    continue;
                                }
                                localeManager = delegateContext.getSystemService("locale");
                                break;
                            }
                            if (localeManager != null) {
                                LocaleList localeList = g.f_2.b_2.a(localeManager);
                                locales = new O.f_2(new O.k_2(localeList));
                            } else {
                                locales = O.f_2.b;
                            }
                        } else {
                            locales = g.f_2.t;
                            if (locales == null) {
                                locales = O.f_2.b;
                            }
                        }
                        // Stored locales are pushed only when the framework reports an empty list,
                        // so locales already set at the framework level are not overwritten.
                        if (locales.a.isEmpty()) {
                            String storedLocales = F.f_2.b(context);
                            Object localeService = context.getSystemService("locale");
                            if (localeService != null) {
                                g.f_2.b_2.b(localeService, g.f_2.a_2.a(storedLocales));
                            }
                        }
                        // The flags value 1 is PackageManager.DONT_KILL_APP, so marking the work
                        // done does not restart the process.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every run of kind 3, whatever the API level and whether the hand-off
                // block ran.
                g.f_2.w = true;
                break;
            case 4:
                ((n.b0_2) this.target).c(false);
                break;
            case 5:
                p4.c_2 installations = (p4.c_2) this.target;
                r4.a_2 entry;
                // The entry is read while holding the static monitor m and, when d(...) returns
                // one, the lock from the app context; the finally block releases that lock even if
                // the read throws.
                synchronized (p4.c_2.m) {
                    K3.e_2 app = installations.a;
                    app.a();
                    G2.g_2 lock = G2.g_2.d(app.a);
                    try {
                        entry = installations.c.c();
                    } finally {
                        if (lock != null) {
                            lock.e();
                        }
                    }
                }
                r4.a_2 updatedEntry;
                try {
                    // REGISTER_ERROR and UNREGISTERED entries go through i; any other entry is
                    // passed to e only when d.a accepts it, and otherwise the run returns without
                    // saving or reporting anything.
                    if (entry.f() != r4.c_2.a_2.REGISTER_ERROR && entry.f() != r4.c_2.a_2.UNREGISTERED) {
                        if (!installations.d.a(entry)) {
                            return;
                        }
                        updatedEntry = installations.e(entry);
                    } else {
                        updatedEntry = installations.i(entry);
                    }
                } catch (p4.e_2 e) {
                    installations.j(e);
                    return;
                }
                // The updated entry is passed to f before m receives the old and new entries, and
                // l gets the id only for a REGISTERED result.
                installations.f(updatedEntry);
                installations.m(entry, updatedEntry);
                if (updatedEntry.f() == r4.c_2.a_2.REGISTERED) {
                    installations.l(updatedEntry.b);
                }
                if (updatedEntry.f() == r4.c_2.a_2.REGISTER_ERROR) {
                    installations.j(new p4.e_2());
                    break;
                } else {
                    r4.c_2.a_2 status = updatedEntry.c;
                    // After the update, REGISTER_ERROR reports a generic error, NOT_GENERATED or
                    // ATTEMPT_MIGRATION reports the IOException below, and every other status goes
                    // to k.
                    if (status != r4.c_2.a_2.NOT_GENERATED && status != r4.c_2.a_2.ATTEMPT_MIGRATION) {
                        installations.k(updatedEntry);
                        break;
                    } else {
                        installations.j(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                        break;
                    }
                }
            case 6:
                Analytics.log("DDH::addToQueue - call checkForShowUp");
                ((DialogQueueManager) this.target).showNextDialog();
                break;
            // The target is a map entry; only its value, cast to SnapService.Worker, is used.
            case 7:
                boolean isRunning = SnapService.isRunning;
                ((SnapService.Worker) ((Map.Entry) this.target).getValue()).process();
                break;
            case 8:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                // A token is requested only while auto-init is enabled, so turning auto-init off
                // stops these runs from fetching one.
                if (firebaseMessaging.isAutoInitEnabled()) {
                    firebaseMessaging.getToken();
                }
                break;
            default:
                com.google.android.material.sidesheet.d_2 settleRunnable = (com.google.android.material.sidesheet.d_2) this.target;
                // b is cleared first so a follow-up post can be made; while the drag helper keeps
                // settling, a is called again with the same a value, and once it stops, x is
                // called only if the behavior is still in state 2, STATE_SETTLING.
                settleRunnable.b = false;
                SideSheetBehavior sideSheetBehavior = settleRunnable.this$0;
                androidx.customview.widget.ViewDragHelper dragHelper = com.google.android.material.sidesheet.d_2.z(sideSheetBehavior);
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settleRunnable.a(settleRunnable.a);
                    break;
                } else if (sideSheetBehavior.getState() == 2) {
                    settleRunnable.x(settleRunnable.a);
                    break;
                }
                break;
        }
    }
}
