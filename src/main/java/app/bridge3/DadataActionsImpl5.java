/*
 * Forwards passport update lookups to the Dadata API: addresses go through
 * DadataApi.suggestAddressesDefault, issuers through findParty on the DadataApiAdapter.
 */
package app.bridge3;

import app.dadata.DadataApiAdapter;
import app.dadata.fms.SuggestionsContinuation;
import app.eltavo.data.SearchAddressesContinuation;
import ru.telvoro.dadata.DadataApi;
import ru.telvoro.passportupdatingv2.DadataActions;

public final class DadataActionsImpl5 implements DadataActions {
    @Override // ru.telvoro.passportupdatingv2.DadataActions
    public final Object suggestAddresses(String str, Integer num, SearchAddressesContinuation searchAddressesContinuation) {
        ServiceLocator2.dadata.getClass();
        // num may be null; 4 is passed unchanged, and the returned value may be the coroutine
        // suspension marker.
        return DadataApi.suggestAddressesDefault(AppDependencies3.getDadataApi(), str, num, searchAddressesContinuation, 4);
    }

    @Override // ru.telvoro.passportupdatingv2.DadataActions
    public final Object suggestIssuer(String str, SuggestionsContinuation suggestionsContinuation) {
        ServiceLocator2.dadata.getClass();
        // Any Dadata API that is not a DadataApiAdapter fails here with ClassCastException.
        return ((DadataApiAdapter) AppDependencies3.getDadataApi()).findParty(str, suggestionsContinuation);
    }
}
