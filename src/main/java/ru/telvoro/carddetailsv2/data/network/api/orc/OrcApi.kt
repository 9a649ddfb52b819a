/*
 * Declares a suspending Retrofit call that fetches a card's BelbeTia using the card id in the
 * path.
 */
package ru.telvoro.carddetailsv2.data.network.api.orc

import retrofit2.http.GET
import retrofit2.http.Path
import ru.telvoro.businessmodel.card.BelbeTia

interface OrcApi {

    @GET("direct/display/requisites/{cardId}")
    suspend fun getBelbeTia(@Path("cardId") cardId: Long): BelbeTia
}
