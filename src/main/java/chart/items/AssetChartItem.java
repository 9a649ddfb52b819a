/*
 * Immutable holder for a FetcherDispatcher and a CreditCardHeaderAdapter, built on a1_2 from a
 * StreamingStoreAdapter.
 */
package chart.items;

import androidx.compose.foundation.layout.a1_2;

import app.creditcard.items.CreditCardHeaderAdapter;
import listconfig.StreamingStoreAdapter;
import ru.telvoro.rmobile.network.FetcherDispatcher;

public final class AssetChartItem extends a1_2 {

    public final FetcherDispatcher content;
    public final CreditCardHeaderAdapter settings;

    public AssetChartItem(FetcherDispatcher fetcherDispatcher, StreamingStoreAdapter streamingStoreAdapter, CreditCardHeaderAdapter creditCardHeaderAdapter) {
        // The stream adapter goes only to the a1_2 constructor; this class keeps no field of its
        // own for it.
        super(streamingStoreAdapter);
        this.content = fetcherDispatcher;
        this.settings = creditCardHeaderAdapter;
    }
}
