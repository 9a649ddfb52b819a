package ru.telvoro.zalvoria.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telvoro.zalvoria.domain.entity.BrokerInfoEntity
import ru.telvoro.zalvoria.domain.entity.ClosingAccountEntity
import ru.telvoro.zalvoria.domain.entity.NotificationSettings
import ru.telvoro.zalvoria.domain.entity.QuikInfoEntity
import ru.telvoro.zalvoria.domain.entity.TaxStatusEntity
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

/**
 * Paths have no leading slash, so Retrofit resolves them under the base URL's path. Each suspend
 * call throws HttpException on a non-2xx reply, including calls that return Unit. Checking and
 * closing an account share one path and differ only by GET versus POST, and iki is URL-encoded
 * into that path. getTaxStaticTexts sends scenario as a query parameter.
 */
interface RestApi {
    /** Данные брокера */
    @GET("brokerage/rest/v1/account/mobile/broker")
    suspend fun getBrokerInfo(): BrokerInfoEntity

    /** Получение информации о статусе терминала QUIK */
    @GET("brokerage/rest/v1/management/terminalStatus")
    suspend fun getQuikStatus(): QuikInfoEntity

    /** Восстановление пароля терминала QUIK */
    @POST("brokerage/rest/v1/management/terminalPassword/restore")
    suspend fun restoreQuikPassword()

    /** Запрос статичных текстов для экрана статуса */
    @GET("api/rb-online-tax-status/api/v1/static")
    suspend fun getTaxStaticTexts(@Query("scenario") scenario: String): Map<String, BrokerMessage>

    /** Запрос информации для экрана налоговых статусов */
    @GET("api/rb-online-tax-status/api/v1/client/tax-status/current")
    suspend fun getTaxStatus(): TaxStatusEntity

    /**
     * Проверяет возможность закрытия брокерского счета
     *
     * @return Возможность закрытия счета
     */
    @GET("brokerage/productterminatorgw/rest/v1/product-terminator/{iki}")
    suspend fun checkClosingBrokerAccount(@Path("iki") iki: String): ClosingAccountEntity

    /**
     * Возвращает статус подключения уведомлений
     */
    @GET("brokerage/rest/management/changeNotification/currentNotification")
    suspend fun getNotificationsSettings(): NotificationSettings

    /**
     * Изменяет статус подключения уведомлений
     */
    @POST("brokerage/rest/management/changeNotification")
    suspend fun setNotificationSettings(@Body newSettings: NotificationSettings)

    /**
     * Закрывает брокерский счет
     */
    @POST("brokerage/productterminatorgw/rest/v1/product-terminator/{iki}")
    suspend fun closeBrokerAccount(@Path("iki") iki: String): OtpConfirmationResult<Unit>
}
