/*
 * Reports the start and completion of the fixed-key online payment types request to
 * PaymentOnlineTypeFetcher.
 */
package ru.telvoro.rmobile.network.fetchers;

import io.reactivex.functions.Consumer;

/**
 * Fetch state management callback: mode 0 reports the start of the request, any other mode its completion
 */
public final class PaymentOnlineTypeStateCallback implements Consumer {

    public final int mode;
    public final PaymentOnlineTypeFetcher fetcher;
    public final int requestHash;

    public PaymentOnlineTypeStateCallback(final PaymentOnlineTypeFetcher fetcher, final int requestHash, final int mode) {
        this.mode = mode;
        this.fetcher = fetcher;
        this.requestHash = requestHash;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0:
                // This literal repeats the key from PaymentOnlineTypeFetcher.run and must stay
                // equal to it, so that status reports carry the same key as the error path.
                fetcher.start(requestHash, "d0");
                return;
            default:
                // A null or non-Boolean value throws on the cast and unboxing. Otherwise true
                // reports COMPLETED_WITH_VALUE and false reports COMPLETED_WITHOUT_VALUE.
                fetcher.complete(requestHash, "d0", (Boolean) value);
                return;
        }
    }
}
