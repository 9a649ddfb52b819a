/*
 * Retrofit interface that fetches the current statement of an account.
 */
package ru.telvoro.qualetra.data.network.api.ro

import retrofit2.http.GET
import retrofit2.http.Path
import ru.telvoro.qualetra.domain.entity.StatementEntity

interface RoRestApi {

    /**
     * accountId fills the path placeholder, and alien=false is sent as a fixed query parameter on
     * every call.
     */
    @GET("rest/1/product/account/{accountId}/statement/current?alien=false")
    suspend fun getAccountStatement(
        @Path(
            value = "accountId",
        ) accountId: Long,
    ): StatementEntity
}
