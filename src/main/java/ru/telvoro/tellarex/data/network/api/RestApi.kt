/*
 * Declares Retrofit endpoints for offers: five calls whose URL the caller passes whole, calls
 * keyed by an integer proposition id in the path, an installment acceptance with a request body,
 * and a loan recalculation. Methods typed m name a response type; those typed b name none. The
 * recalculation path starts with a slash, so Retrofit resolves it from the host root rather than
 * under the base URL's path.
 */
package ru.telvoro.tellarex.data.network.api

import qo.b
import qo.m

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import ru.telvoro.tellarex.data.network.dto.VelleLinInfoDto
import ru.telvoro.tellarex.domain.entity.InstallmentRequest
import ru.telvoro.tellarex.domain.entity.premium.PremiumOfferEntity

interface RestApi {

    /**
     * Универсальные эндпоинты с произвольным адресом
     */
    @GET
    operator fun get(@Url url: String): b

    @DELETE
    fun delete(@Url url: String): b

    @POST
    fun post(@Url url: String): b

    @PUT
    fun put(@Url url: String): b

    @GET
    fun validateOperation(@Url apiPath: String): b

    @GET("rest/1/offer/premiumoneclick")
    fun getPremiumOffers(): m<List<PremiumOfferEntity>>

    /**
     * POST, DELETE and PUT hit this same path; only the verb tells read, decline and accept apart.
     */
    @POST("rest/1/offer/{propositionId}")
    fun propositionRead(@Path("propositionId") propositionId: Int): b

    @DELETE("rest/1/offer/{propositionId}")
    fun propositionDecline(@Path("propositionId") propositionId: Int): b

    @PUT("rest/1/offer/{propositionId}")
    fun propositionAccept(@Path("propositionId") propositionId: Int): b

    @PUT("rest/1/offer/creditcard/installment")
    fun installmentPropositionAccept(@Body installmentRequestBody: InstallmentRequest): b

    /**
     * Предварительный расчет предложения
     *
     * @param offerId расчитываемое предложение
     * @param amount выставленная сумма кредита
     * @param term выставленный срок кредита
     */
    @GET("/rest/1/offer/preapprove/{offerId}/loan")
    fun recalculateLoan(
            @Path("offerId") offerId: Int,
            @Query("amount") amount: Int,
            @Query("term") term: Int): m<VelleLinInfoDto>
}
