/*
 * Builds a framework SQLite open helper from a configuration. It copies the configuration's
 * context, name, callback, no-backup flag and data-loss-on-recovery flag into the
 * FrameworkSQLiteOpenHelper constructor.
 */
package app.sqlite;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class OpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        Context context = configuration.context;
        String name = configuration.name;
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        boolean useNoBackupDirectory = configuration.useNoBackupDirectory;
        boolean allowDataLossOnRecovery = configuration.allowDataLossOnRecovery;
        // The two booleans are adjacent parameters, so swapping them would still compile but would
        // silently change behavior.
        return new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
    }
}
