/*
 * Builds WordPressRepositoryImpl instances for dependency injection from one provider of the
 * WordPress API. get() reads the provider on every call and builds a new repository through
 * newInstance, with nothing cached. The javax.inject overload of create wraps its provider with
 * d_2.a before storing it.
 */
package com.torletor.yedegar.data.repository;

import E6.c_2;
import E6.d_2;

import com.torletor.yedegar.data.remote.services.WordPressApi;

public final class WordPressRepositoryImpl_Factory implements c_2 {
    private final c_2<WordPressApi> wordPressApiProvider;

    public WordPressRepositoryImpl_Factory(c_2<WordPressApi> wordPressApiProvider) {
        this.wordPressApiProvider = wordPressApiProvider;
    }

    @Override
    public WordPressRepositoryImpl get() {
        return newInstance(this.wordPressApiProvider.get());
    }

    public static WordPressRepositoryImpl_Factory create(c_2<WordPressApi> wordPressApiProvider) {
        return new WordPressRepositoryImpl_Factory(wordPressApiProvider);
    }

    public static WordPressRepositoryImpl_Factory create(javax.inject.Provider<WordPressApi> wordPressApiProvider) {
        return new WordPressRepositoryImpl_Factory(d_2.a(wordPressApiProvider));
    }

    public static WordPressRepositoryImpl newInstance(WordPressApi wordPressApi) {
        return new WordPressRepositoryImpl(wordPressApi);
    }
}
