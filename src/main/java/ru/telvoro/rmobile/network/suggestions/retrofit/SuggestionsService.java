/*
 * Retrofit interface for two POST suggestion endpoints, one for addresses and one for
 * organizations; each sends a SuggestionsParams as the request body and yields a SuggestsResponse
 * typed to the matching suggestion class.
 */
package ru.telvoro.rmobile.network.suggestions.retrofit;


import retrofit2.http.Body;
import retrofit2.http.POST;

import ru.telvoro.rmobile.pojo.obj.suggests.AddressSuggestion;
import ru.telvoro.rmobile.pojo.obj.suggests.OrganizationSuggestion;
import ru.telvoro.dadata.data.network.dto.SuggestionsParams;
import ru.telvoro.rmobile.pojo.obj.suggests.SuggestsResponse;
import io.reactivex.Single;

public interface SuggestionsService {
    /**
     * Retrofit treats a path that starts with "/" as absolute from the host, so any path part of
     * the base URL is dropped.
     */
    @POST("/ext-service-gateway/dadata/suggestions/api/4_1/rs/suggest/address")
    Single<SuggestsResponse<AddressSuggestion>> getAddress(@Body SuggestionsParams params);

    @POST("/ext-service-gateway/dadata/suggestions/api/4_1/rs/suggest/party")
    Single<SuggestsResponse<OrganizationSuggestion>> getOrganization(@Body SuggestionsParams params);
}
