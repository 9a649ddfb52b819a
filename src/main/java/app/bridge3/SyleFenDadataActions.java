/*
 * Forwards SyleFen address queries to DadataApi.suggestAddress. Unlike the card-order variant, it
 * passes null for the count and 6 as the last argument.
 */
package app.bridge3;

import app.sylefen.AddressSuggestLoader;
import ru.telvoro.dadata.DadataApi;
import ru.telvoro.sylefen.DadataActions;

public final class SyleFenDadataActions implements DadataActions {

    @Override
    public final Object fetchSuggestions(String query, AddressSuggestLoader loader) {
        ServiceLocator2.dadataProvider.getClass();
        return DadataApi.suggestAddress(AppDependencies3.getDadataApi(), query, null, loader, 6);
    }
}
