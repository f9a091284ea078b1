/*
 * Runs one of three delayed actions chosen by the kind. Kind 0 checks READ_CONTACTS for a live
 * ContactActivity and either shows the loading view and loads contacts or requests the permission.
 * Kind 1 forwards a marked pending value once and clears its mark. Any other kind collapses an
 * expanded toolbar action view.
 */
package app.contacts;

import X3.o_2;

import android.util.Log;

import androidx.appcompat.widget.Toolbar;

import com.torletor.yedegar.ui.view.contacts.ContactActivity;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int initialValue = ContactActivity.INITIAL_VALUE;
                ContactActivity contactActivity = (ContactActivity) this.target;
                // Skips all work if the activity began finishing or was destroyed before the
                // delayed run.
                if (!contactActivity.isFinishing() && !contactActivity.isDestroyed()) {
                    // A result of 0 means PERMISSION_GRANTED.
                    boolean z = G.a_2.a(contactActivity, "android.permission.READ_CONTACTS") == 0;
                    Log.d("ContactActivity", "Checking permission, hasPermission=" + z);
                    if (z) {
                        Log.d("ContactActivity", "Permission already granted");
                        // 0 is View.VISIBLE, so the loading view appears before the load starts.
                        contactActivity.getBinding().loadingView.setVisibility(0);
                        contactActivity.getViewModel().loadContacts(contactActivity);
                        break;
                    } else {
                        Log.d("ContactActivity", "shouldShowRequestPermissionRationale=" + contactActivity.shouldShowRequestPermissionRationale("android.permission.READ_CONTACTS"));
                        Log.d("ContactActivity", "Requesting permission, hasWindowFocus=" + contactActivity.hasWindowFocus());
                        // The alive check is repeated just before asking, and any exception from
                        // requestPermissions is routed to handlePermissionError instead of
                        // propagating.
                        if (!contactActivity.isFinishing() && !contactActivity.isDestroyed()) {
                            try {
                                Log.d("ContactActivity", "Calling requestPermissions directly");
                                contactActivity.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 1542);
                                Log.d("ContactActivity", "requestPermissions called successfully");
                            } catch (Exception e) {
                                Log.e("ContactActivity", "Error calling requestPermissions", e);
                                contactActivity.handlePermissionError();
                            }
                            break;
                        }
                    }
                } else {
                    Log.d("ContactActivity", "Activity not ready: isFinishing=" + contactActivity.isFinishing() + ", isDestroyed=" + contactActivity.isDestroyed());
                    break;
                }
                break;
            case 1:
                o_2 metadata = (o_2) this.target;
                String value = null;
                boolean changed = true;
                // The mark is read and cleared under the lock on g, so only one run forwards a
                // given pending value; the forwarding call to a.i runs outside the lock.
                synchronized (metadata.g) {
                    if (metadata.g.isMarked()) {
                        value = metadata.g.getReference();
                        metadata.g.set(value, false);
                    } else {
                        changed = false;
                    }
                }
                if (changed) {
                    metadata.a.i(metadata.c, value);
                    break;
                }
                break;
            default:
                Toolbar presenter = (Toolbar) this.target;
                // The toolbar is collapsed only when it has an expanded action view; otherwise
                // nothing happens.
                Toolbar item = presenter.hasExpandedActionView() ? presenter : null;
                if (item != null) {
                    item.collapseActionView();
                    break;
                }
                break;
        }
    }
}
