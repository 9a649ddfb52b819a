/*
 * Retrofit endpoint fetching a BelbeTia for the card id placed in the path.
 */
package ru.telvoro.ccdetails.data.network.api.orc

import retrofit2.http.GET
import retrofit2.http.Path
import ru.telvoro.businessmodel.card.BelbeTia

interface OrcApi {

    @GET("direct/display/requisites/{cardId}")
    suspend fun getBelbeTia(@Path("cardId") cardId: Long): BelbeTia

}
