/*
 * Reports the start and completion of the fixed-key transfer accounts request to
 * RubTransferAccountsFetcher.
 */
package ru.telvoro.rmobile.network.fetchers;

import io.reactivex.functions.Consumer;

/**
 * Fetch state management callback: mode 0 reports the start of the request, any other mode its completion
 */

public final class RubTransferStateCallback implements Consumer {
    public final int mode;
    public final RubTransferAccountsFetcher fetcher;
    public final int requestHash;

    public RubTransferStateCallback(final RubTransferAccountsFetcher fetcher, final int requestHash, final int mode) {
        this.mode = mode;
        this.fetcher = fetcher;
        this.requestHash = requestHash;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0:
                // The literal must equal the key used in RubTransferAccountsFetcher.run so that
                // status reports match that request.
                fetcher.start(requestHash, "g0");
                return;
            default:
                // Unboxing the value fails on null or a non-Boolean. true reports
                // COMPLETED_WITH_VALUE and false reports COMPLETED_WITHOUT_VALUE.
                fetcher.complete(requestHash, "g0", (Boolean) value);
                return;
        }
    }

}
