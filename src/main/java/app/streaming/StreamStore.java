/*
 * Base for stores that serve data for a string key by merging two sources: the streaming store's
 * stream, looked up by the key's hashCode, and the list section's data for the full key. The
 * streaming store goes to the a1_2 superclass and is read back through its o field. Subclasses
 * supply keyPrefix.
 */
package app.streaming;

import androidx.compose.foundation.layout.a1_2;

import app.actions3.UiHelpers;

import app.sections.ListSectionBase;

import app.statements.MultiFunctionAdapter;

import io.reactivex.Observable;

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

    public final Observable createStream(String key) {
        // The streaming store is looked up by the int hashCode of the key, while the list section
        // uses the whole string, so different keys with equal hashes share one store stream.
        Observable streamById = ((StreamingStoreInterface) o).getStreamById(key.hashCode());
        Observable streamFiltered = streamById.filter(new MultiFunctionAdapter(21));
        Observable sectionData = listSection.getByKey(key);
        // Section data is filtered with MultiRoleMapper(0) and then mapped with MultiRoleMapper(1)
        // before the merge.
        Observable sectionDataFiltered = sectionData.filter(new MultiRoleMapper(0));
        Observable sectionDataMapped = sectionDataFiltered.map(new MultiRoleMapper(1));
        // The filtered store stream and the mapped section stream are combined into the one
        // Observable returned.
        Observable result = UiHelpers.mergeMapResults(streamFiltered, sectionDataMapped);
        return result;
    }
}
