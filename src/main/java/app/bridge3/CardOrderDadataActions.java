/*
 * Forwards card-order address queries, with the caller's count and loader, to
 * DadataApi.suggestAddress on the shared Dadata API and returns its result unchanged.
 */
package app.bridge3;

import cardorder.presentation.AddressQueryLoader;
import ru.telvoro.cardorder.DadataActions;
import ru.telvoro.dadata.DadataApi;

public final class CardOrderDadataActions implements DadataActions {

    @Override
    public final Object suggestAddress(String query, Integer count, AddressQueryLoader loader) {
        ServiceLocator2.dadataProvider.getClass();
        return DadataApi.suggestAddress(AppDependencies3.getDadataApi(), query, count, loader, 4);
    }
}
