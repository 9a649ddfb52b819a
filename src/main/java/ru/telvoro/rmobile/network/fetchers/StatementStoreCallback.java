/*
 * Consumer that connects one StatementFetcher request to the base class's start and complete
 * methods, carrying that request's hash and cache key. Each fetch builds two instances sharing
 * hash and key: mode 0 for the subscribe step and mode 1 for the final Boolean result.
 */
package ru.telvoro.rmobile.network.fetchers;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class StatementStoreCallback implements Consumer {
    public final int mode;

    public final StatementFetcher owner;

    public final int hash;

    public final String key;

    public StatementStoreCallback(final StatementFetcher f, final int i, final String k, final int m) {
        mode = m;
        owner = f;
        hash = i;
        key = k;
    }

    // Mode 0 marks the request as started on subscribe; any other mode reports the result.
    @Override public final void accept(Object s) {
        switch (mode) {
            case 0: {
                // In mode 0 the value must be a Disposable; anything else throws
                // ClassCastException.
                final Disposable d = (Disposable) s;

                owner.start(hash, key);
                return;
            }
            default: {
                final Boolean b = (Boolean) s;
                AbstractNetworkFetcher fetcher = owner;
                boolean booleanValue = b;

                fetcher.complete(hash, key, booleanValue);
                return;
            }
        }
    }
}
