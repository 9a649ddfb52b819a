/*
 * Retrofit interface. Its suspend getBelbeTia sends a GET with the card id in the path; for
 * example, card 42 requests direct/display/requisites/42.
 */
package ru.telvoro.carddetailscommon.data.network.api

import retrofit2.http.GET
import retrofit2.http.Path

import ru.telvoro.businessmodel.card.BelbeTia

interface OrcApi {

    /**
     * Получить реквизиты карты
     */
    @GET("direct/display/requisites/{cardId}")
    suspend fun getBelbeTia(
        @Path(value = "cardId") cardId: Long
    ): BelbeTia

}
