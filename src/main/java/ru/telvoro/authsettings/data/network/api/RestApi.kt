/*
 * Retrofit service for the auth settings backend, covering authorized devices, password and login
 * changes, and enabling or disabling cards for login. The device endpoints come in two forms: one
 * uses a fixed relative path, and the V2 form takes the full address through @Url, so the caller
 * chooses where the request goes. Calls that return OtpConfirmationResult also send the
 * X-Internal-Otp-Configs-Close-On-Success header, and the other calls return Unit or a list.
 */
package ru.telvoro.authsettings.data.network.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import ru.telvoro.authsettings.data.network.dto.AuthorizedDeviceDto
import ru.telvoro.authsettings.data.network.dto.ChangeCardAuthStateRequestDto
import ru.telvoro.authsettings.domain.entity.CardWithAuthStateEntity
import ru.telvoro.authsettings.domain.entity.ChangeLoginEntity
import ru.telvoro.authsettings.domain.entity.ChangePasswordEntity
import ru.telvoro.authsettings.domain.entity.ChangePasswordOtpEntity
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

interface RestApi {
    /**
     * There is no other parameter, so url must already identify the device being removed.
     */
    @DELETE
    suspend fun removeAuthorizedDeviceV2(@Url url: String)

    @DELETE("id/oauth/device/authorized/{deviceId}")
    suspend fun removeAuthorizedDevice(@Path("deviceId") deviceId: String)

    @POST("api/credential/credentials/password")
    suspend fun changePasswordV2(@Body body: ChangePasswordEntity)

    @POST("api/credential/credentials/password/otp")
    @Headers("X-Internal-Otp-Configs-Close-On-Success:true")
    suspend fun changePasswordOtp(
        @Body body: ChangePasswordOtpEntity,
    ): OtpConfirmationResult<Unit>

    @POST("api/credential/credentials/login")
    suspend fun changeLoginV2(@Body body: ChangeLoginEntity)

    /**
     * The application query parameter is appended to the caller-supplied url.
     */
    @GET
    suspend fun getAuthorizedDevicesV2(
        @Url url: String,
        @Query("application") application: String,
    ): List<AuthorizedDeviceDto>

    @GET("id/oauth/device/authorized")
    suspend fun getAuthorizedDevices(
        @Query("application") application: String,
    ): List<AuthorizedDeviceDto>

    /**
     * Responses are decoded straight into domain entities, not into DTOs.
     */
    @GET("customer-settings/customer/card/login/list")
    suspend fun getCardsWithAuthState(): List<CardWithAuthStateEntity>

    /**
     * Disabling returns Unit, while enabling below goes through an OtpConfirmationResult.
     */
    @POST("customer-settings/customer/card/login/disable")
    suspend fun disableCardForAuth(@Body param: ChangeCardAuthStateRequestDto)

    @POST("customer-settings/customer/card/login/enable")
    @Headers("X-Internal-Otp-Configs-Close-On-Success:true")
    suspend fun enableCardForAuth(
        @Body param: ChangeCardAuthStateRequestDto,
    ): OtpConfirmationResult<Unit>
}
