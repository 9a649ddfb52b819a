/*
 * Declares the Retrofit endpoints for a card's notification tariff subscriptions and for the list
 * of subscriptions. Reading a card's tariffs uses GET with the card id as a query parameter.
 * Create, remove, change tariff and change phone each send a request body and return
 * OtpConfirmationResult<Unit>.
 */
package ru.telvoro.evbeto.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import ru.telvoro.businessmodel.card.CardNotificationSubscription
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.evbeto.data.network.dto.CardNotificationsTariffDto
import ru.telvoro.evbeto.data.network.dto.ChangeCardTariffBodyDto
import ru.telvoro.evbeto.data.network.dto.ChangeTariffPhoneBodyDto
import ru.telvoro.evbeto.data.network.dto.RemoveTariffSubscription

interface RestApi {

    /**
     * One path serves read (GET), remove (PUT) and create (POST); only the HTTP method differs.
     */
    @GET("api/client-subscription/notification/subscription")
    suspend fun getNotificationTariffs(@Query("cardId") cardId: Long): CardNotificationsTariffDto

    @PUT("api/client-subscription/notification/subscription")
    suspend fun removeCardTariffSubscription(@Body body: RemoveTariffSubscription): OtpConfirmationResult<Unit>

    @POST("api/client-subscription/notification/subscription")
    suspend fun createCardTariffSubscription(@Body body: ChangeCardTariffBodyDto): OtpConfirmationResult<Unit>

    @PUT("api/client-subscription/notification/subscription/strategy")
    suspend fun changeCardTariff(@Body body: ChangeCardTariffBodyDto): OtpConfirmationResult<Unit>

    @PUT("api/client-subscription/notification/subscription/phone")
    suspend fun changeTariffPhone(@Body body: ChangeTariffPhoneBodyDto): OtpConfirmationResult<Unit>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not from the base
     * URL's path.
     */
    @GET("/rest/2/rcontrol/subscription")
    suspend fun getNotificationSubscriptions(): List<CardNotificationSubscription>
}
