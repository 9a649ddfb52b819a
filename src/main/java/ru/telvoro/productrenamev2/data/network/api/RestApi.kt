/*
 * Retrofit declarations of the HTTP rename calls. There are two PATCH endpoints for accounts and
 * one PUT for cards, and each sends the new name as a ProductNameEntity body.
 */
package ru.telvoro.productrenamev2.data.network.api

import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path

import ru.telvoro.productrenamev2.domain.entity.ProductNameEntity

interface RestApi {

    /**
     * This path starts with a slash, so Retrofit resolves it from the base URL's host root, unlike
     * the two relative paths below.
     */
    @PATCH("/api/retail-account/rest/accounts/{accountId}/rename")
    suspend fun renameAccount(
        @Path("accountId") accountId: Long,
        @Body nameEntity: ProductNameEntity,
    )

    @PATCH("api/rams/api/v1/accounts/{accountId}/name")
    suspend fun renameAccountV2(
        @Path("accountId") accountId: Long,
        @Body nameEntity: ProductNameEntity,
    )

    /**
     * Only this call returns a decoded body, a ProductNameEntity; the account calls return Unit.
     */
    @PUT("api/rmcp-card/cards/{cardId}/name")
    suspend fun renameRetailCard(
        @Path("cardId") cardId: Long,
        @Body nameEntity: ProductNameEntity,
    ): ProductNameEntity
}
