/*
 * Holds the hash and key of one account fetch so the reactive chain can report it to
 * AccountFetcher's start and complete.
 */
package ru.telvoro.rmobile.network.fetchers;

import io.reactivex.functions.Consumer;

/**
 * Fetch state management callback: mode 0 reports the start of the request, any other mode its completion
 */
public final class AccountStateCallback implements Consumer {
    public final int mode;
    public final AccountFetcher fetcher;
    public final int requestHash;
    public final String requestKey;

    public AccountStateCallback(final AccountFetcher fetcher, final int requestHash, final String requestKey, final int mode) {
        this.mode = mode;
        this.fetcher = fetcher;
        this.requestHash = requestHash;
        this.requestKey = requestKey;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0:
                fetcher.start(requestHash, requestKey);
                return;
            default:
                // The value must be a Boolean: true reports COMPLETED_WITH_VALUE and false reports
                // COMPLETED_WITHOUT_VALUE, while null or any other type throws here.
                fetcher.complete(requestHash, requestKey, (Boolean) value);
                return;
        }
    }
}
