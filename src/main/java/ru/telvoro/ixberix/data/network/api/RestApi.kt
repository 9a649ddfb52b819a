package ru.telvoro.ixberix.data.network.api

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import ru.telvoro.ixberix.domain.entity.ActiveConsentEntity
import ru.telvoro.ixberix.domain.entity.BannerContentEntity
import ru.telvoro.ixberix.domain.entity.ConsentFormEntity
import ru.telvoro.ixberix.domain.entity.ContentEntity
import ru.telvoro.ixberix.domain.entity.UpdatePermissionEntity

/**
 * Retrofit service. Suspend calls without a return type discard the response body, and a non-2xx
 * status throws. The leading slash in updateEvent makes Retrofit resolve that path from the host
 * root, dropping any path in the base URL. updatePermission takes its whole address from the
 * caller, and an absolute URL replaces the base. getConsentForm is a POST that sends only query
 * parameters.
 */
interface RestApi {

    /**
     * Запрос на скрытие баннера
     */
    @DELETE("rest/1/passport/event")
    suspend fun closeBanner()

    /**
     * Создать заявку
     */
    @POST("rest/1/dpm/application")
    suspend fun createApplication(
        @Query("business_process_name") processName: String,
    )

    /**
     * Получить содержимое экрана предложения автообновления
     */
    @GET("rest/1/passport/static/autoUpdateOfferScreen")
    suspend fun getAutoUpdateContent(): ContentEntity

    /**
     * Получить информацию о необходимости отображения баннера
     */
    @GET("rest/1/passport/showBanner")
    suspend fun getBannerContent(): BannerContentEntity

    /**
     * Получить ссылку на форму согласия
     */
    @POST("rest/1/dpm/permission/confirmation-url")
    suspend fun getConsentForm(
        @Query("business_process_name") processName: String,
        @Query("request_id") requestId: String
    ): ConsentFormEntity

    /**
     * Получить отображаемое содержимое
     */
    @GET("rest/1/passport/static/screen")
    suspend fun getContent(): ContentEntity

    /**
     * Запрос методов обновления паспорта
     */
    @GET("rest/1/passport/static/selfUpdateScreen")
    suspend fun getUpdateMethodsContent(): ContentEntity

    /**
     * Запрос для проверки согласия на обновления паспорта
     */
    @GET("rest/1/dpm/permission/check")
    suspend fun isAvailableActiveConsent(
        @Query("auto_update_required") autoUpdate: Boolean
    ): ActiveConsentEntity

    /**
     * Обновить информацию об изменении статуса баннера
     */
    @PATCH("/rest/1/passport/event")
    suspend fun updateEvent(@Query("eventType") eventType: String)

    /**
     * Обновить разрешение по переданному адресу
     */
    @PATCH
    suspend fun updatePermission(
        @Url url: String
    ): UpdatePermissionEntity
}
