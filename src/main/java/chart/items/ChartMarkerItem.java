/*
 * Immutable holder for a FetcherDispatcher and an EleventhSectionConfig, built on a1_2 from a
 * StreamingStoreAdapter.
 */
package chart.items;

import androidx.compose.foundation.layout.a1_2;

import listconfig.EleventhSectionConfig;
import listconfig.StreamingStoreAdapter;
import ru.telvoro.rmobile.network.FetcherDispatcher;

public final class ChartMarkerItem extends a1_2 {

    public final FetcherDispatcher config;
    public final EleventhSectionConfig settings;

    public ChartMarkerItem(FetcherDispatcher fetcherDispatcher, StreamingStoreAdapter streamingStoreAdapter, EleventhSectionConfig eleventhSectionConfig) {
        // The stream adapter is consumed by the superclass, and both remaining arguments are
        // stored as passed, with no null checks.
        super(streamingStoreAdapter);
        this.config = fetcherDispatcher;
        this.settings = eleventhSectionConfig;
    }
}
