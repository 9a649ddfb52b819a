/*
 * Declares the HTTP endpoints from which Retrofit builds a client for subscription availability,
 * offers, activation and deactivation, settings, debit accounts, prolongation, promo banners,
 * insurance and benefit details. Every method is a suspend function, so callers run it inside a
 * coroutine and get the decoded response body back as the return value. Most calls return domain
 * entities directly. The two short listings return DTOs whose types match the mapper interfaces
 * that turn them into entity lists. A non-2xx response makes a suspend Retrofit call throw
 * HttpException instead of returning, so callers handle failures as exceptions.
 */
package ru.telvoro.galrodex.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import ru.telvoro.businessmodel.galrodex.SubscriptionAvailable
import ru.telvoro.galrodex.data.network.dto.ActivatedSubscriptionsShortDto
import ru.telvoro.galrodex.data.network.dto.SubscriptionOffersShortDto
import ru.telvoro.galrodex.domain.entity.AccountsEntity
import ru.telvoro.galrodex.domain.entity.ActivateEntity
import ru.telvoro.galrodex.domain.entity.ActivatedSubscriptionsEntity
import ru.telvoro.galrodex.domain.entity.CancelDetailsEntity
import ru.telvoro.galrodex.domain.entity.CommissionInfoEntity
import ru.telvoro.galrodex.domain.entity.ConnectInsuranceSuccessEntity
import ru.telvoro.galrodex.domain.entity.DeactivateEntity
import ru.telvoro.galrodex.domain.entity.InsuranceTariffEntity
import ru.telvoro.galrodex.domain.entity.SubscriptionBenefitDetailsEntity
import ru.telvoro.galrodex.domain.entity.SubscriptionPromoEntity
import ru.telvoro.galrodex.domain.entity.SubscriptionSettingsEntity
import ru.telvoro.galrodex.domain.entity.SubscriptionsOffersEntity

/**
 * Each path begins with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL carries. The insurance call uses a different prefix on that same
 * host. Int ids are inserted as decimal text. String account numbers are URL-encoded before
 * substitution, so a character such as a slash becomes %2F and cannot add a path segment.
 * prolongateSubscription and closeAllPromoBanners return Unit, so any response body is discarded
 * and only a failure surfaces. connectInsurance sends the tariff entity as the request body
 * through the converter configured on the Retrofit instance.
 */
interface RestApi {

    //Получение информации о доступности услуги
    @GET("/rsub/api/v1/retail/subscriptions/available")
    suspend fun getSubscriptionAvailable(): SubscriptionAvailable

    //Получение предложений по подписке
    @GET("/rsub/api/v2/retail/subscriptions/offers")
    suspend fun getSubscriptionOffers(): SubscriptionsOffersEntity

    //Получение краткой информации о предложениях
    @GET("/rsub/api/v1/retail/subscriptions/short/offers")
    suspend fun getSubscriptionOffersShort(): SubscriptionOffersShortDto

    //Получение краткой информации об активированных услугах
    @GET("/rsub/api/v1/retail/subscriptions/short/activated")
    suspend fun getActivatedSubscriptionsShort(): ActivatedSubscriptionsShortDto

    //Получение информации об активированных услугах
    @GET("/rsub/api/v2/retail/subscriptions/activated")
    suspend fun getActivatedSubscriptions(): ActivatedSubscriptionsEntity

    //Активация услуги
    @POST("/rsub/api/v1/retail/subscriptions/turnOn/{offerId}/{accNumber}")
    suspend fun activateWithAccount(
        @Path("offerId") offerId: Int,
        @Path("accNumber") accNumber: String,
    ): ActivateEntity

    //Получение настроечных параметров услуги
    @GET("/rsub/api/v2/retail/subscriptions/settings/{subscriptionId}")
    suspend fun getSubscriptionSettings(
        @Path("subscriptionId") subscriptionId: Int,
    ): SubscriptionSettingsEntity

    //Получение подробной информации об отключении услуги
    @GET("/rsub/api/v1/retail/subscriptions/cancelDetails/{subscriptionId}")
    suspend fun getCancelDetails(
        @Path("subscriptionId") subscriptionId: Int,
    ): CancelDetailsEntity

    //Отключение услуги
    @PUT("/rsub/api/v1/retail/subscriptions/turnOff/{subscriptionId}")
    suspend fun deactivate(
        @Path("subscriptionId") subscriptionId: Int,
    ): DeactivateEntity

    //Получение списка счетов, доступных для подключения услуги
    @GET("/rsub/api/v1/retail/subscriptions/accounts/{offerId}")
    suspend fun getAccounts(
        @Path("offerId") offerId: Int,
    ): AccountsEntity

    //Изменение счета списания
    @PUT("/rsub/api/v2/retail/subscriptions/account/{subscriptionId}/{accNumber}")
    suspend fun saveAccount(
        @Path("subscriptionId") subscriptionId: Int,
        @Path("accNumber") accNumber: String,
    ): CommissionInfoEntity

    //Продление подписки
    @PUT("/rsub/api/v2/retail/subscriptions/prolongation/{subscriptionId}")
    suspend fun prolongateSubscription(
        @Path("subscriptionId") subscriptionId: Int,
    )

    //Получение данных о промо-блоке
    @GET("/rsub/api/v2/retail/subscriptions/promo")
    suspend fun getSubscriptionPromo(): SubscriptionPromoEntity

    //Отключение всех промо-баннеров
    @PUT("/rsub/api/v2/retail/subscriptions/promo/off")
    suspend fun closeAllPromoBanners()

    //Подключение страхования
    @POST("/api/retail-insurances/external/api/v1/customer/nac/open")
    suspend fun connectInsurance(
        @Body tariff: InsuranceTariffEntity,
    ): ConnectInsuranceSuccessEntity

    //Получение подробной информации о преимуществах предложения
    @GET("/rsub/api/v2/retail/subscriptions/resourceDetails/{offerId}")
    suspend fun getSubscriptionBenefitsDetails(
        @Path("offerId") offerId: Int,
    ): SubscriptionBenefitDetailsEntity
}
