/*
 * Immutable holder for a FetcherDispatcher and a CreditCardAlertAdapter, built on a1_2 from a
 * StreamingStoreAdapter.
 */
package chart.items;

import androidx.compose.foundation.layout.a1_2;

import app.creditcard.items.CreditCardAlertAdapter;
import listconfig.StreamingStoreAdapter;
import ru.telvoro.rmobile.network.FetcherDispatcher;

public final class ChartTooltipItem extends a1_2 {

    public final FetcherDispatcher config;
    public final CreditCardAlertAdapter settings;

    public ChartTooltipItem(FetcherDispatcher fetcherDispatcher, StreamingStoreAdapter streamingStoreAdapter, CreditCardAlertAdapter creditCardAlertAdapter) {
        // The stream adapter is consumed by the superclass, and both remaining arguments are
        // stored as passed, with no null checks.
        super(streamingStoreAdapter);
        this.config = fetcherDispatcher;
        this.settings = creditCardAlertAdapter;
    }
}
