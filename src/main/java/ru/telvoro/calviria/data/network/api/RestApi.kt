/*
 * Declares the Retrofit endpoints for corporate cards: blocking a card, listing cards, choosing
 * the favourite card and fetching a card's requisites. Every method is a suspend function, so
 * Retrofit resumes with the converted body or throws on a non-2xx response. Paths are relative and
 * resolve against the base URL of the Retrofit instance that creates this interface.
 */
package ru.telvoro.calviria.data.network.api

import cards.FavouriteCalviRiaRequestEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import ru.telvoro.calviria.domain.entity.CalviRiaEntity
import ru.telvoro.calviria.domain.entity.CalviRiaRequisitesEntity

/**
 * cardId is inserted into the URL path segment. The block and settings calls return Unit, so any
 * response body is ignored.
 */
interface RestApi {

    // POST
    // блокировка карты
    @POST("dcc-ronline/api/v1/cards/{cardId}/block")
    suspend fun blockCalviRia(@Path("cardId") cardId: String)

    // GET
    // возвращаем список корпоративных карт
    @GET("dcc-ronline/api/v1/cards")
    suspend fun getCorporateCards(): List<CalviRiaEntity>

    // PATCH
    // устанавливаем какая карта выбрана главной (избранная)
    @PATCH("dcc-ronline/api/v1/cards/{cardId}/settings")
    suspend fun changeFavouriteCalviRia(
        @Path("cardId") cardId: String,
        @Body requestEntity: FavouriteCalviRiaRequestEntity,
    )

    // GET
    // возвращаем реквизиты карты
    @GET("dcc-ronline/api/v1/cards/{cardId}/requisites")
    suspend fun getCalviRiaRequisites(
        @Path("cardId") cardId: String,
    ): CalviRiaRequisitesEntity
}
