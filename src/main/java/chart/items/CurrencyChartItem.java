/*
 * Immutable holder for a FetcherDispatcher and a FifthSectionConfig, built on a1_2 from a
 * StreamingStoreAdapter.
 */
package chart.items;

import androidx.compose.foundation.layout.a1_2;

import listconfig.FifthSectionConfig;
import listconfig.StreamingStoreAdapter;
import ru.telvoro.rmobile.network.FetcherDispatcher;

public final class CurrencyChartItem extends a1_2 {

    public final FetcherDispatcher config;
    public final FifthSectionConfig store;

    public CurrencyChartItem(FetcherDispatcher fetcherDispatcher, StreamingStoreAdapter streamingStoreAdapter, FifthSectionConfig fifthSectionConfig) {
        // The FifthSectionConfig is kept in the field named store; the stream adapter goes only to
        // the superclass.
        super(streamingStoreAdapter);
        this.config = fetcherDispatcher;
        this.store = fifthSectionConfig;
    }
}
