/*
 * Retrofit service that GETs the full URL passed in and decodes the response into a list of
 * AllowedDomainEntity.
 */
package ru.telvoro.remoteconfigs.data.network

import retrofit2.http.GET
import retrofit2.http.Url

import ru.telvoro.remoteconfigs.domain.entity.AllowedDomainEntity

public interface RestApi {

    @GET
    public suspend fun getAllowedDomains(@Url url: String): List<AllowedDomainEntity>
}
