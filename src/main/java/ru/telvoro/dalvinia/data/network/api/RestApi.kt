/*
 * Declares Retrofit endpoints for SBP accounts, linked devices, device token deletion, account
 * enrollment and MimeNex checks. Each is a suspend function, so calls must run inside a coroutine.
 * Every path starts with a slash, so Retrofit resolves it from the host root of the base URL and
 * drops any base path.
 */
package ru.telvoro.dalvinia.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.dalvinia.data.network.dto.ConnectedDeviceDto
import ru.telvoro.dalvinia.data.network.dto.DeleteDeviceRequest
import ru.telvoro.dalvinia.data.network.dto.InitEvlaRenAccountEnrollRequest
import ru.telvoro.dalvinia.data.network.dto.MimeNexIdDto
import ru.telvoro.dalvinia.domain.entity.MimeNexIdRequestEntity

interface RestApi {

    /** Получить список счетов из API. */
    @GET("/api/sbp-qr-transfer/qr/transfer/accounts")
    suspend fun getSbpAccounts(): List<Account>

    /** Получить список устройств, привязанных к переданному ЦБА. */
    @GET("/rest/1/evlaren/external/linked-devices/{cba}")
    suspend fun linkedDevices(@Path("cba") cba: String): List<ConnectedDeviceDto>

    /**
     * Deletion goes through PUT with a JSON body, not DELETE; the nullable Unit result carries no
     * data, so success shows only as the call returning without an exception.
     */
    @PUT("/rest/1/evlaren/external/token/delete")
    suspend fun deleteDevice(@Body request: DeleteDeviceRequest): Unit?

    @POST("/rest/1/evlaren/external/otp-sign/account/enroll")
    suspend fun accountEnroll(@Body request: InitEvlaRenAccountEnrollRequest): OtpConfirmationResult<Unit>?

    @GET("/rest/1/evlaren/external/account/enroll")
    suspend fun validateAccountEnroll(): Response<Unit>

    /**
     * This returns a Response, so a non-2xx status comes back as an unsuccessful Response rather
     * than an HttpException; the caller must check isSuccessful and a nullable body, unlike
     * validateMimeNexId, which throws on an error status.
     */
    @POST("/rest/1/sbpay/external/tokenIntent/challenge")
    suspend fun challengeMimeNexId(@Body mimeNexRequest: MimeNexIdRequestEntity): Response<MimeNexIdDto>

    @POST("/rest/1/sbpay/external/tokenIntent/check")
    suspend fun validateMimeNexId(@Body mimeNexRequest: MimeNexIdRequestEntity): MimeNexIdDto
}
