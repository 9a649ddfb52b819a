/*
 * Immutable holder for a FetcherDispatcher and a ThirdSectionConfig, built on a1_2 from a
 * StreamingStoreAdapter.
 */
package chart.items;

import androidx.compose.foundation.layout.a1_2;

import listconfig.StreamingStoreAdapter;
import listconfig.ThirdSectionConfig;
import ru.telvoro.rmobile.network.FetcherDispatcher;

public final class ChartRangeItem extends a1_2 {

    public final FetcherDispatcher config;
    public final ThirdSectionConfig settings;

    public ChartRangeItem(FetcherDispatcher fetcherDispatcher, StreamingStoreAdapter streamingStoreAdapter, ThirdSectionConfig thirdSectionConfig) {
        // Only the superclass receives the stream adapter; the other arguments land unchanged in
        // public final fields.
        super(streamingStoreAdapter);
        this.config = fetcherDispatcher;
        this.settings = thirdSectionConfig;
    }
}
