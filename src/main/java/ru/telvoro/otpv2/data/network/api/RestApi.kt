/*
 * Retrofit contract for the otp-sign endpoints: device activation, push token update, notification
 * toggle, sending and validating codes, and marking a push as received. Every call is a suspend
 * function, and only send returns a body.
 */
package ru.telvoro.otpv2.data.network.api

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telvoro.otpv2.domain.entity.OtpDeviceActivationEntity
import ru.telvoro.otpv2.domain.entity.OtpPushTokenUpdateEntity
import ru.telvoro.otpv2.domain.entity.OtpSessionEntity
import ru.telvoro.otpv2.domain.entity.SendCodeInfoEntity
import ru.telvoro.otpv2.domain.entity.ValidateCodeEntity

/**
 * Restful Api.
 */
interface RestApi {

    /**
     * Both signature headers are nullable, and Retrofit leaves out a header whose value is null.
     */
    @PUT("otp-sign/device/activate")
    suspend fun activate(
        @Body activationInfo: OtpDeviceActivationEntity,
        @Header("X-Signature") signature: String?,
        @Header("X-Rotate-Signature") rotationSignature: String?
    )

    @PUT("otp-sign/device/token/update")
    suspend fun updatePushTokenUnauthorized(
        @Header("X-Signature") signature: String?,
        @Body updateToken: OtpPushTokenUpdateEntity
    )

    /**
     * The flag travels as a query parameter, so true gives enabled=true on the URL.
     */
    @PUT("otp-sign/device/notification")
    suspend fun changeNotificationAvailability(@Query("enabled") enabled: Boolean)

    @POST("otp-sign/otp/send")
    suspend fun send(@Body session: OtpSessionEntity): SendCodeInfoEntity

    @POST("otp-sign/otp/validate")
    suspend fun validate(
        @Body code: ValidateCodeEntity,
        @Header("X-Signature") signature: String?
    )

    /**
     * pushId is put into the path, so 42 gives otp-sign/push/status/42.
     */
    @PUT("otp-sign/push/status/{pushId}")
    suspend fun markPushAsReceived(@Path("pushId") pushId: Long)
}
