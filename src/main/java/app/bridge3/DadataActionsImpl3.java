/*
 * Forwards address lookups, both reverse geocoding and query suggestions, to the Dadata API from
 * AppDependencies3, passing the caller's continuation through and returning the API result
 * unchanged.
 */
package app.bridge3;

import app.dadata.DadataApiAdapter;

import app.delivery.repo.AddressSearchContinuation;
import app.delivery.repo.LastLocationContinuation;

import ru.telvoro.dadata.DadataApi;
import ru.telvoro.alledex.DadataActions;

public final class DadataActionsImpl3 implements DadataActions {

    @Override
    public final Object lookupAddressByCoordinates(double latitude, double longitude, LastLocationContinuation lastLocationContinuation) {
        ServiceLocator2.dadata.getClass();
        // The cast assumes the provided API is a DadataApiAdapter; any other implementation throws
        // ClassCastException here.
        return ((DadataApiAdapter) AppDependencies3.getDadataApi()).reverseGeocode(latitude, longitude, lastLocationContinuation);
    }

    @Override
    public final Object suggestAddress(String query, Integer count, AddressSearchContinuation addressSearchContinuation) {
        ServiceLocator2.dadata.getClass();
        return DadataApi.suggestAddressWithDefaults(AppDependencies3.getDadataApi(), query, count, addressSearchContinuation, 4);
    }
}
