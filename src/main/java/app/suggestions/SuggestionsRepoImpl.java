/*
 * Implements SuggestionsRepo by forwarding both queries to a SuggestionsService. Each method wraps
 * its string in a new SuggestionsParams and returns the service's Single unchanged.
 */
package app.suggestions;

import io.reactivex.Single;

import retrofit2.Retrofit;

import ru.telvoro.rmobile.network.suggestions.SuggestionsRepo;
import ru.telvoro.rmobile.network.suggestions.retrofit.SuggestionsService;
import ru.telvoro.dadata.data.network.dto.SuggestionsParams;

public final class SuggestionsRepoImpl implements SuggestionsRepo {
    public final SuggestionsService suggestionsService;

    public SuggestionsRepoImpl(Retrofit retrofit) {
        // The service is created once for each repository instance, and both methods use it.
        this.suggestionsService = retrofit.create(SuggestionsService.class);
    }

    @Override // ru.telvoro.rmobile.network.suggestions.SuggestionsRepo
    public final Single getOrganizationSuggestions(String inn) {
        return this.suggestionsService.getOrganization(new SuggestionsParams(inn));
    }

    @Override // ru.telvoro.rmobile.network.suggestions.SuggestionsRepo
    public final Single getAddressSuggestions(String query) {
        return this.suggestionsService.getAddress(new SuggestionsParams(query));
    }
}
