/*
 * Immutable holder for a FetcherDispatcher and a FourteenthSectionConfig, built on a1_2 from a
 * StreamingStoreAdapter.
 */
package chart.items;

import androidx.compose.foundation.layout.a1_2;

import listconfig.FourteenthSectionConfig;
import listconfig.StreamingStoreAdapter;
import ru.telvoro.rmobile.network.FetcherDispatcher;

public final class ChartLegendItem extends a1_2 {

    public final FetcherDispatcher config;
    public final FourteenthSectionConfig settings;

    public ChartLegendItem(FetcherDispatcher fetcherDispatcher, StreamingStoreAdapter streamingStoreAdapter, FourteenthSectionConfig fourteenthSectionConfig) {
        // The stream adapter is consumed by the superclass, and both remaining arguments are
        // stored as passed, with no null checks.
        super(streamingStoreAdapter);
        this.config = fetcherDispatcher;
        this.settings = fourteenthSectionConfig;
    }
}
