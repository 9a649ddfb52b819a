/*
 * Declares the Retrofit endpoints for card blocking: one GET that reads an Account by id, and four
 * suspend POSTs that serialize their body and return nothing.
 */
package ru.telvoro.cardblockv3.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.CardBlockEntity
import ru.telvoro.cardblockv3.data.network.dto.CardsBlockRequestDto
import ru.telvoro.cardblockv3.domain.entity.CardBlockClmsTxEntity
import ru.telvoro.cardblockv3.domain.entity.CardClosureEntity

interface RestApi {

    /**
     * The path is relative, so it is resolved against the base URL; {accountId} is filled from the
     * argument, and alien=false is always sent.
     */
    @GET("rest/2/product/account/{accountId}?alien=false")
    suspend fun getAccount(
        @Path("accountId") accountId: Long,
    ): Account

    /**
     * The leading slash makes Retrofit resolve this path, and each later POST, from the host root,
     * dropping any path in the base URL.
     */
    @POST("/rest/1/card/block/card-block")
    suspend fun cardBlock(@Body cardBlockEntity: CardBlockEntity)

    @POST("/rest/1/card/block/bulk/card-block")
    suspend fun cardsBlockBulk(@Body cardsBlockRequest: CardsBlockRequestDto)

    @POST("/api/debit-card-closure/external/applications")
    suspend fun cardClosure(@Body cardClosureEntity: CardClosureEntity)

    @POST("/api/card-restrictions/rest/1/card/restrictions/block")
    suspend fun cardBlockClmsTx(@Body cardBlockEntity: CardBlockClmsTxEntity)
}
