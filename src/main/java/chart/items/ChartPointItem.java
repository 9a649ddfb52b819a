/*
 * Immutable holder for a FetcherDispatcher and a CreditCardTermsAdapter, built on a1_2 from a
 * StreamingStoreAdapter.
 */
package chart.items;

import androidx.compose.foundation.layout.a1_2;

import app.creditcard.items.CreditCardTermsAdapter;
import listconfig.StreamingStoreAdapter;
import ru.telvoro.rmobile.network.FetcherDispatcher;

public final class ChartPointItem extends a1_2 {

    public final FetcherDispatcher config;
    public final CreditCardTermsAdapter settings;

    public ChartPointItem(FetcherDispatcher fetcherDispatcher, StreamingStoreAdapter streamingStoreAdapter, CreditCardTermsAdapter creditCardTermsAdapter) {
        // ChartLabelItem has the same constructor shape, so swapping the two types at a call site
        // still compiles.
        super(streamingStoreAdapter);
        this.config = fetcherDispatcher;
        this.settings = creditCardTermsAdapter;
    }
}
