/*
 * Holds the hash and key of one payment cards request so the chain built in
 * PaymentCardsFetcher.fetch can report its start and completion.
 */
package ru.telvoro.rmobile.network.fetchers;

import io.reactivex.functions.Consumer;

/**
 * Fetch state management callback: mode 0 reports the start of the request, any other mode its completion
 */
public final class PaymentCardsStateCallback implements Consumer {
    public final int mode;
    public final PaymentCardsFetcher fetcher;
    public final int requestHash;
    public final String requestKey;

    public PaymentCardsStateCallback(final PaymentCardsFetcher fetcher, final int requestHash, final String requestKey, final int mode) {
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
                fetcher.complete(requestHash, requestKey, (Boolean) value);
                // The cast and unboxing mean that null or any other type throws. true reports
                // COMPLETED_WITH_VALUE and false reports COMPLETED_WITHOUT_VALUE.
                return;
        }
    }
}
