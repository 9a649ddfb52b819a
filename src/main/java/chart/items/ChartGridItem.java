/*
 * Immutable holder for a FetcherDispatcher and a ThirteenthSectionConfig, built on a1_2 from a
 * StreamingStoreAdapter.
 */
package chart.items;

import androidx.compose.foundation.layout.a1_2;

import listconfig.StreamingStoreAdapter;
import listconfig.ThirteenthSectionConfig;
import ru.telvoro.rmobile.network.FetcherDispatcher;

public final class ChartGridItem extends a1_2 {

    public final FetcherDispatcher config;
    public final ThirteenthSectionConfig settings;

    public ChartGridItem(FetcherDispatcher fetcherDispatcher, StreamingStoreAdapter streamingStoreAdapter, ThirteenthSectionConfig thirteenthSectionConfig) {
        // Both fields are set once here and are public final, so callers read them directly and
        // cannot reassign them.
        super(streamingStoreAdapter);
        this.config = fetcherDispatcher;
        this.settings = thirteenthSectionConfig;
    }
}
