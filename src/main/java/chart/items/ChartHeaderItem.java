/*
 * Minimal a1_2 subtype that keeps only a FetcherDispatcher; the StreamingStoreAdapter goes
 * straight to the superclass constructor.
 */
package chart.items;

import androidx.compose.foundation.layout.a1_2;

import listconfig.StreamingStoreAdapter;
import ru.telvoro.rmobile.network.FetcherDispatcher;

public final class ChartHeaderItem extends a1_2 {

    public final FetcherDispatcher config;

    public ChartHeaderItem(FetcherDispatcher fetcherDispatcher, StreamingStoreAdapter streamingStoreAdapter) {
        super(streamingStoreAdapter);
        this.config = fetcherDispatcher;
    }
}
