/*
 * Immutable holder pairing a FetcherDispatcher with a FirstSectionConfig, built on a1_2 from a
 * StreamingStoreAdapter.
 */
package chart.items;

import androidx.compose.foundation.layout.a1_2;

import listconfig.FirstSectionConfig;
import listconfig.StreamingStoreAdapter;
import ru.telvoro.rmobile.network.FetcherDispatcher;

public final class ChartAxisItem extends a1_2 {

    public final FetcherDispatcher config;
    public final FirstSectionConfig tracking;

    public ChartAxisItem(FetcherDispatcher fetcherDispatcher, StreamingStoreAdapter streamingStoreAdapter, FirstSectionConfig firstSectionConfig) {
        // Only the superclass receives the stream adapter, and the other two arguments go into
        // public final fields.
        super(streamingStoreAdapter);
        this.config = fetcherDispatcher;
        this.tracking = firstSectionConfig;
    }
}
