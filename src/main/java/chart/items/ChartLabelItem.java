/*
 * Immutable holder for a FetcherDispatcher and a CreditCardTermsAdapter, built on a1_2 from a
 * StreamingStoreAdapter.
 */
package chart.items;

import androidx.compose.foundation.layout.a1_2;

import app.creditcard.items.CreditCardTermsAdapter;
import listconfig.StreamingStoreAdapter;
import ru.telvoro.rmobile.network.FetcherDispatcher;

public final class ChartLabelItem extends a1_2 {

    public final FetcherDispatcher config;
    public final CreditCardTermsAdapter settings;

    public ChartLabelItem(FetcherDispatcher fetcherDispatcher, StreamingStoreAdapter streamingStoreAdapter, CreditCardTermsAdapter creditCardTermsAdapter) {
        // ChartPointItem has the same constructor shape, so swapping the two types at a call site
        // still compiles.
        super(streamingStoreAdapter);
        this.config = fetcherDispatcher;
        this.settings = creditCardTermsAdapter;
    }
}
