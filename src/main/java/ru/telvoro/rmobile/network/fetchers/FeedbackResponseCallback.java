/*
 * Consumer that connects one FeedbackFetcher request to the base class's start and complete
 * methods, carrying the request's hash and key. Each fetch builds two instances sharing hash and
 * key: mode 0 for the subscribe step and mode 1 for the retrofit Response.
 */
package ru.telvoro.rmobile.network.fetchers;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class FeedbackResponseCallback implements Consumer {
    public final int mode;

    public final FeedbackFetcher owner;

    public final int hash;

    public final String key;

    public FeedbackResponseCallback(final FeedbackFetcher f, final int h, final String k, final int m) {
        mode = m;
        owner = f;
        hash = h;
        key = k;
    }

    // Mode 0 marks the request as started on subscribe; any other mode reports whether the response succeeded.
    @Override public final void accept(Object s) {
        switch (mode) {
            case 0: {
                Disposable d = (Disposable) s;

                owner.start(hash, key);
                return;
            }
            default: {
                // A non-Response value throws ClassCastException here; a null Response throws
                // NullPointerException on the next call.
                Response response = (Response) s;
                AbstractNetworkFetcher fetcher = owner;
                // Retrofit's isSuccessful is true for HTTP status 200 to 299, so a 204 completes
                // with true and a 404 completes with false.
                boolean successful = response.isSuccessful();

                fetcher.complete(hash, key, successful);
                return;
            }
        }
    }
}
