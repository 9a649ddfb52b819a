/*
 * Loads address suggestions for a query through the same flatten, map and collect pipeline as the
 * organization loader. It differs in the mapping step, SwitchingCallbackAdapter(29), in the
 * address URI and in requiring a String input.
 */
package app.suggestions3;

import android.net.Uri;

import app.di.factory2.ItemConsumer;
import io.reactivex.Single;
import fetch.cache.LoadFromSourceBase;
import recycler.adapters.DefaultRecyclerAdapter;
import ru.telvoro.brivilix3.presentation.delivery.store.SwitchingCallbackAdapter;
import ru.telvoro.rmobile.network.suggestions.SuggestionsRepo;

public final class SuggestionsLoader extends LoadFromSourceBase {

    public final SuggestionsRepo repo;

    public SuggestionsLoader(
            SuggestionsRepo repo,
            ItemConsumer itemConsumer,
            DefaultRecyclerAdapter adapter
    ) {
        super(adapter, itemConsumer);
        this.repo = repo;
    }

    @Override
    public final Uri getUri() {
        return SuggestionsRepo.addressUri;
    }

    @Override
    public final Single source(Object input) {
        // A non-String input throws ClassCastException, while a null input passes the cast and
        // goes straight to the repository.
        String param = (String) input;
        return repo.getAddressSuggestions(param)
                .toObservable()
                .flatMapIterable(new SwitchingCallbackAdapter(28))
                .map(new SwitchingCallbackAdapter(29))
                .toList();
    }
}
