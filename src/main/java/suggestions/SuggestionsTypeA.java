/*
 * A SingleKeyStore, built with a DefaultRecyclerAdapter, whose key prefix is the string form of
 * SuggestionsRepo.addressUri.
 */
package suggestions;

import listconfig.StreamingStoreAdapter;

import ru.telvoro.rmobile.network.suggestions.SuggestionsRepo;
import ru.telvoro.rmobile.network.FetcherDispatcher;

import recycler.adapters.DefaultRecyclerAdapter;

import app.streaming.SingleKeyStore;

public final class SuggestionsTypeA extends SingleKeyStore {
    public SuggestionsTypeA(StreamingStoreAdapter streamingStoreAdapter, DefaultRecyclerAdapter defaultRecyclerAdapter, FetcherDispatcher fetcherDispatcher) {
        super(streamingStoreAdapter, defaultRecyclerAdapter, fetcherDispatcher);
    }

    @Override // app.streaming.SingleKeyStore
    public final String keyPrefix() {
        return SuggestionsRepo.addressUri.toString();
    }
}
