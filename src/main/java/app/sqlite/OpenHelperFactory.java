package app.sqlite;

import android.content.Context;

import db.OpenHelper;

public final class OpenHelperFactory implements OpenHelper.Factory {
    @Override
    public final OpenHelper create(OpenHelper.Configuration configuration) {
        Context context = configuration.context;
        String name = configuration.name;
        OpenHelper.Callback callback = configuration.callback;
        boolean useNoBackupDirectory = configuration.useNoBackupDirectory;
        boolean allowDataLossOnRecovery = configuration.allowDataLossOnRecovery;
        // Each configuration field is passed through unchanged; no defaults are applied here.
        return new FrameworkOpenHelper(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
    }
}
