// Compile-only stand-in for a Google Analytics measurement internal that the decompiled code names UploadDaoTask (a service call on the store's query; kind 0 = reset).
package app.explore.viewmodel;

public final class UploadDaoTask implements Runnable {
    public UploadDaoTask(UploadDao dao, DaoQuery query, int kind) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
