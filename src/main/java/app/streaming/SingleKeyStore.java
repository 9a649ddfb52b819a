/*
 * A StreamStore keyed by one object. store derives the key, builds the merged stream for that key,
 * then sends the object to the fetcher under the prefix.
 */
package app.streaming;

import app.sections.ListSectionBase;

import io.reactivex.Observable;

import ru.telvoro.rmobile.data.stores.StreamingStoreInterface;
import ru.telvoro.rmobile.network.FetcherDispatcher;

public abstract class SingleKeyStore extends StreamStore {
    public String keyFor(Object object) {
        String keyPrefix = keyPrefix();
        // The key joins the prefix and the hashCode, so objects with equal hashes share a key; for
        // example, prefix cards and hash 42 give cards/42.
        String str = keyPrefix + "/" + object.hashCode();
        return str;
    }

    public SingleKeyStore(StreamingStoreInterface streamingStore, ListSectionBase listSection, FetcherDispatcher fetcher) {
        super(streamingStore, listSection, fetcher);
    }

    public final Observable store(Object source) {
        // A null source fails in keyFor, at hashCode, before any stream is made or anything is
        // sent.
        String key = keyFor(source);
        Observable streamWithData = createStream(key);
        fetcher.sendObject(source, keyPrefix());
        return streamWithData;
    }
}
