/*
 * Builds ReportRepositoryImpl instances for dependency injection from two providers, one for the
 * report API and one for the app database. get() asks each provider for a value on every call and
 * passes both to newInstance, which only calls the constructor. The two create overloads differ
 * only in the provider type they accept; the javax.inject one first wraps each provider with
 * d_2.a.
 */
package com.torletor.yedegar.data.repository;

import E6.c_2;
import E6.d_2;

import com.torletor.yedegar.data.local.db.AppDatabase;
import com.torletor.yedegar.data.remote.services.ReportApi;

public final class ReportRepositoryImpl_Factory implements c_2 {
    private final c_2<ReportApi> reportApiProvider;
    private final c_2<AppDatabase> databaseProvider;

    public ReportRepositoryImpl_Factory(c_2<ReportApi> reportApiProvider, c_2<AppDatabase> databaseProvider) {
        this.reportApiProvider = reportApiProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ReportRepositoryImpl get() {
        // A new repository is built on every call; nothing is cached here.
        return newInstance(this.reportApiProvider.get(), this.databaseProvider.get());
    }

    public static ReportRepositoryImpl_Factory create(c_2<ReportApi> reportApiProvider, c_2<AppDatabase> databaseProvider) {
        return new ReportRepositoryImpl_Factory(reportApiProvider, databaseProvider);
    }

    public static ReportRepositoryImpl_Factory create(javax.inject.Provider<ReportApi> reportApiProvider, javax.inject.Provider<AppDatabase> databaseProvider) {
        return new ReportRepositoryImpl_Factory(d_2.a(reportApiProvider), d_2.a(databaseProvider));
    }

    public static ReportRepositoryImpl newInstance(ReportApi reportApi, AppDatabase appDatabase) {
        return new ReportRepositoryImpl(reportApi, appDatabase);
    }
}
