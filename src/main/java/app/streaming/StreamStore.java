package app.streaming;

import androidx.compose.foundation.layout.a1_2;

import app.actions3.UiHelpers;

import app.sections.ListSectionBase;

import app.statements.MultiFunctionAdapter;

import qo.g_2;

import ru.telvoro.rmobile.data.stores.StreamingStoreInterface;
import ru.telvoro.rmobile.network.FetcherDispatcher;

public abstract class StreamStore extends a1_2 {
    public final ListSectionBase listSection;
    public final FetcherDispatcher fetcher;

    public abstract String keyPrefix();

    public StreamStore(StreamingStoreInterface streamingStore, ListSectionBase listSection, FetcherDispatcher fetcher) {
        super(streamingStore);
        this.listSection = listSection;
        this.fetcher = fetcher;
    }

    /**
     * The stream lookup uses key.hashCode(), so two keys with equal hashes share one stream. The
     * section lookup uses the full key string.
     */
    public final g_2 createStream(String key) {
        // Throws ClassCastException if o holds anything other than a StreamingStoreInterface.
        g_2 streamById = ((StreamingStoreInterface) o).getStreamById(key.hashCode());
        g_2 streamFiltered = streamById.filter(new MultiFunctionAdapter(21));
        g_2 sectionData = listSection.getByKey(key);
        g_2 sectionDataFiltered = sectionData.filter(new MultiRoleMapper(0));
        g_2 sectionDataMapped = sectionDataFiltered.map(new MultiRoleMapper(1));
        // Merges the filtered stream with the filtered and mapped section data into one result.
        g_2 result = UiHelpers.mergeMapResults(streamFiltered, sectionDataMapped);
        return result;
    }
}
