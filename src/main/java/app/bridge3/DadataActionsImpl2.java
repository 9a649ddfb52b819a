/*
 * Routes address-suggestion searches to the Dadata API obtained from AppDependencies3,
 * null-checking dadataProvider first in both methods.
 */
package app.bridge3;

import ru.telvoro.dadata.DadataApi;
import ru.telvoro.lansaria.DadataActions;
import app.obrolin.ObroLinContinuation;
import app.dadata.DadataApiAdapter;
import lansaria.dadata.AddressSuggestionsContinuation;

public final class DadataActionsImpl2 implements DadataActions {
    @Override
    public final Object searchSuggestions(String query, ObroLinContinuation obroLinContinuation) {
        ServiceLocator2.dadataProvider.getClass();
        // Requires the API to be a DadataApiAdapter, since any other implementation throws
        // ClassCastException. The continuation is passed straight through and the result is
        // returned unchanged.
        return ((DadataApiAdapter) AppDependencies3.getDadataApi()).findAddress(query, obroLinContinuation);
    }

    @Override
    public final Object searchSuggestionsFiltered(String query, Integer count, AddressSuggestionsContinuation addressSuggestionsContinuation) {
        ServiceLocator2.dadataProvider.getClass();
        return DadataApi.searchWithDefaults(AppDependencies3.getDadataApi(), query, count, addressSuggestionsContinuation, 4);
    }
}
