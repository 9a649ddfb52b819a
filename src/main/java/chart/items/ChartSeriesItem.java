/*
 * Immutable holder for a FetcherDispatcher and three section configs, built on a1_2 from a
 * StreamingStoreAdapter.
 */
package chart.items;

import androidx.compose.foundation.layout.a1_2;

import listconfig.SecondSectionConfig;
import listconfig.SeventhSectionConfig;
import listconfig.StreamingStoreAdapter;
import listconfig.TwelfthSectionConfig;
import ru.telvoro.rmobile.network.FetcherDispatcher;

public final class ChartSeriesItem extends a1_2 {

    public final FetcherDispatcher config;
    public final TwelfthSectionConfig settings;
    public final SeventhSectionConfig store;
    public final SecondSectionConfig tracking;

    /**
     * The arguments arrive as the seventh, second and twelfth configs but land in store, tracking
     * and settings, which is not the order the fields are declared in; keep the positions matched
     * when changing parameters.
     */
    public ChartSeriesItem(FetcherDispatcher fetcherDispatcher, StreamingStoreAdapter streamingStoreAdapter, SeventhSectionConfig seventhSectionConfig, SecondSectionConfig secondSectionConfig, TwelfthSectionConfig twelfthSectionConfig) {
        super(streamingStoreAdapter);
        this.config = fetcherDispatcher;
        this.store = seventhSectionConfig;
        this.tracking = secondSectionConfig;
        this.settings = twelfthSectionConfig;
    }
}
