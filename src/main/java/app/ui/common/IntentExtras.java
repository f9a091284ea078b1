/*
 * Reads typed extras from the intent that started an activity. The first five methods branch at
 * API level 33: from 33 on they use Bundle getters with an explicit default, and below 33 the
 * one-argument getters, so a missing key can give a different value depending on the device. The
 * int, double and non-empty string readers pass their result to s7.j_2.c before returning it. The
 * last three skip the version branch and always pass a default.
 */
package app.ui.common;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.torletor.yedegar.ui.view.new_post.NewPostActivity;

import app.base.BaseComponentActivity;

public final class IntentExtras {
    public static final boolean getBooleanExtra(androidx.appcompat.app.AppCompatActivity activity, String key) {
        if (Build.VERSION.SDK_INT >= 33) {
            Intent intent = activity.getIntent();
            Bundle extras = intent.getExtras();
            // A missing bundle or key gives false; the older branch matches this, since
            // getBoolean(key) also defaults to false.
            return extras != null ? extras.getBoolean(key, false) : false;
        }
        Intent legacyIntent = activity.getIntent();
        Bundle legacyExtras = legacyIntent.getExtras();
        return (legacyExtras != null && legacyExtras.getBoolean(key)) || false;
    }

    public static final double getDoubleExtra(NewPostActivity newPostActivity, String key) {
        Double valueOf;
        if (Build.VERSION.SDK_INT >= 33) {
            Intent intent = newPostActivity.getIntent();
            Bundle extras = intent.getExtras();
            // On API 33 and above a missing key reads as -1.0; below that it reads as 0.0, because
            // the one-argument getDouble defaults to zero.
            valueOf = extras != null ? Double.valueOf(extras.getDouble(key, -1.0d)) : null;
            // A missing extras bundle leaves valueOf null, and the unboxing at the end needs it to
            // be non-null.
            s7.j_2.c(valueOf);
        } else {
            Intent legacyIntent = newPostActivity.getIntent();
            Bundle legacyExtras = legacyIntent.getExtras();
            valueOf = legacyExtras != null ? Double.valueOf(legacyExtras.getDouble(key)) : null;
            s7.j_2.c(valueOf);
        }
        return valueOf.doubleValue();
    }

    public static final int getIntExtra(BaseComponentActivity activity, String key) {
        Integer valueOf;
        if (Build.VERSION.SDK_INT >= 33) {
            Intent intent = activity.getIntent();
            Bundle extras = intent.getExtras();
            // Same split as getDoubleExtra: a missing key gives -1 on API 33 and above and 0 below
            // it, and a missing bundle gives null.
            valueOf = extras != null ? Integer.valueOf(extras.getInt(key, -1)) : null;
            s7.j_2.c(valueOf);
        } else {
            Intent legacyIntent = activity.getIntent();
            Bundle legacyExtras = legacyIntent.getExtras();
            valueOf = legacyExtras != null ? Integer.valueOf(legacyExtras.getInt(key)) : null;
            s7.j_2.c(valueOf);
        }
        return valueOf.intValue();
    }

    public static final String getStringExtra(BaseComponentActivity activity, String key) {
        if (Build.VERSION.SDK_INT >= 33) {
            Intent intent = activity.getIntent();
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Both branches give null for a missing key, since getString(key) also defaults to
                // null.
                return extras.getString(key, null);
            }
            return null;
        }
        Intent legacyIntent = activity.getIntent();
        Bundle legacyExtras = legacyIntent.getExtras();
        if (legacyExtras != null) {
            return legacyExtras.getString(key);
        }
        return null;
    }

    public static final String getStringExtraOrEmpty(androidx.appcompat.app.AppCompatActivity activity, String key) {
        String str;
        if (Build.VERSION.SDK_INT >= 33) {
            Intent intent = activity.getIntent();
            Bundle extras = intent.getExtras();
            // Only this branch turns a missing key into the empty string; below API 33 a missing
            // key gives null, which then reaches s7.j_2.c just as a missing bundle does.
            str = extras != null ? extras.getString(key, "") : null;
            s7.j_2.c(str);
        } else {
            Intent legacyIntent = activity.getIntent();
            Bundle legacyExtras = legacyIntent.getExtras();
            str = legacyExtras != null ? legacyExtras.getString(key) : null;
            s7.j_2.c(str);
        }
        return str;
    }

    /** For the Kotlin screens: the launching intent's string extra on any activity, or null. */
    public static String getString(android.app.Activity activity, String key) {
        Bundle extras = activity.getIntent().getExtras();
        return extras != null ? extras.getString(key, null) : null;
    }

    /** As getString; a missing key yields -1.0. */
    public static double getDouble(android.app.Activity activity, String key) {
        Bundle extras = activity.getIntent().getExtras();
        // Unlike getDoubleExtra, a missing bundle also gives -1.0, on every API level, so there is
        // no null to handle.
        return extras != null ? extras.getDouble(key, -1.0d) : -1.0d;
    }

    /** As getString; a missing key yields -1. */
    public static int getInt(android.app.Activity activity, String key) {
        Bundle extras = activity.getIntent().getExtras();
        return extras != null ? extras.getInt(key, -1) : -1;
    }
}
