/*
 * Loads organization suggestions for a query. source turns the input into a string and asks the
 * repository. It flattens the reply into single items with SwitchingCallbackAdapter(28), maps each
 * through OrganizationSuggestionMapper and collects them into a Single list. getUri names the
 * organization endpoint.
 */
package app.suggestions3;

import android.net.Uri;

import app.di.factory2.ItemConsumer;
import io.reactivex.Single;
import fetch.cache.LoadFromSourceBase;
import recycler.adapters.AlternateRecyclerAdapter;
import ru.telvoro.brivilix3.presentation.delivery.store.SwitchingCallbackAdapter;
import ru.telvoro.rmobile.network.suggestions.SuggestionsRepo;

public final class SuggestionsFallbackLoader extends LoadFromSourceBase {

    public final SuggestionsRepo repo;

    public SuggestionsFallbackLoader(
            SuggestionsRepo repo,
            ItemConsumer itemConsumer,
            AlternateRecyclerAdapter adapter
    ) {
        super(adapter, itemConsumer);
        this.repo = repo;
    }

    @Override
    public final Uri getUri() {
        return SuggestionsRepo.organizationUri;
    }

    @Override
    public final Single source(Object input) {
        // For a String input, toString returns the same text, so the instanceof check leaves param
        // unchanged. A null input fails here with NullPointerException.
        String param = input.toString();
        if (input instanceof String) param = (String) input;
        // toList emits an empty list when the flattened stream has no items.
        return repo.getOrganizationSuggestions(param)
                .toObservable()
                .flatMapIterable(new SwitchingCallbackAdapter(28))
                .map(new OrganizationSuggestionMapper())
                .toList();
    }
}
