/*
 * A SingleKeyStore, built with an AlternateRecyclerAdapter, whose key prefix is the string form of
 * SuggestionsRepo.organizationUri.
 */
package suggestions;

import listconfig.StreamingStoreAdapter;

import ru.telvoro.rmobile.network.suggestions.SuggestionsRepo;
import ru.telvoro.rmobile.network.FetcherDispatcher;

import recycler.adapters.AlternateRecyclerAdapter;

import app.streaming.SingleKeyStore;

public final class SuggestionsTypeB extends SingleKeyStore {
    public SuggestionsTypeB(StreamingStoreAdapter streamingStoreAdapter, AlternateRecyclerAdapter alternateRecyclerAdapter, FetcherDispatcher fetcherDispatcher) {
        super(streamingStoreAdapter, alternateRecyclerAdapter, fetcherDispatcher);
    }

    @Override // app.streaming.SingleKeyStore
    public final String keyPrefix() {
        return SuggestionsRepo.organizationUri.toString();
    }
}
