/*
 * Immutable holder for a FetcherDispatcher and a CreditCardLimitAdapter, built on a1_2 from a
 * StreamingStoreAdapter.
 */
package chart.items;

import androidx.compose.foundation.layout.a1_2;

import app.creditcard.items.CreditCardLimitAdapter;
import listconfig.StreamingStoreAdapter;
import ru.telvoro.rmobile.network.FetcherDispatcher;

public final class ChartSelectionItem extends a1_2 {

    public final FetcherDispatcher config;
    public final CreditCardLimitAdapter settings;

    public ChartSelectionItem(FetcherDispatcher fetcherDispatcher, StreamingStoreAdapter streamingStoreAdapter, CreditCardLimitAdapter creditCardLimitAdapter) {
        // The stream adapter is consumed by the superclass, and both remaining arguments are
        // stored as passed, with no null checks.
        super(streamingStoreAdapter);
        this.config = fetcherDispatcher;
        this.settings = creditCardLimitAdapter;
    }
}
