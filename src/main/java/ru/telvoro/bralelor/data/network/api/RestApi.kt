/*
 * Retrofit interface whose paths resolve against the base URL of the Retrofit instance that builds
 * it. Each method is a suspend call, so it must run in a coroutine. Methods that declare a body
 * type throw on non-2xx replies instead of returning. Turning the default bank on or off takes
 * three steps on related paths: a POST to start, a POST to request an SMS for a requestId, then a
 * PUT to that same path with the code.
 */
package ru.telvoro.bralelor.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.bralelor.data.network.dto.DefaultBankDto
import ru.telvoro.bralelor.data.network.dto.OtpConfirmationCode
import ru.telvoro.bralelor.data.network.dto.SettingsDto
import ru.telvoro.bralelor.data.network.dto.SettingsRequestDto
import ru.telvoro.bralelor.domain.entity.BankSettingEntity
import ru.telvoro.bralelor.domain.entity.BanksEntity
import ru.telvoro.bralelor.domain.entity.ConfirmCodeEntity
import ru.telvoro.bralelor.domain.entity.approvedbank.ApprovedBanksEntity

interface RestApi {

    /**
     * This GET and the POST below share one path: the first reads the phone-transfer settings, the
     * second writes them.
     */
    @GET("rest/1/transfer/phone/settings")
    suspend fun getSettingsV2(): SettingsDto

    @POST("rest/1/transfer/phone/settings")
    suspend fun sendSettingsV2(@Body settingsRequestDto: SettingsRequestDto): Response<Unit>

    @GET("me2me/v1.0/banks/agreement")
    suspend fun getApprovedBanks(): ApprovedBanksEntity

    @GET("me2me/v1.0/banks")
    suspend fun getBanks(): BanksEntity

    /**
     * Nothing is returned, so the result shows only as normal completion or a thrown exception.
     */
    @DELETE("me2me/v1.0/banks/agreement/{bankId}")
    suspend fun cancelBankPermission(
        @Path(value = "bankId") bankId: String
    )

    @POST("me2me/agreement/operation")
    suspend fun updateBankSettings(
        @Body bankSettingEntity: BankSettingEntity
    ): OtpConfirmationResult<Unit>

    @POST("rest/1/sbp/bank/default")
    suspend fun setDefaultBankOn(): DefaultBankDto

    @POST("rest/1/sbp/bank/default/disable")
    suspend fun setDefaultBankOff(): DefaultBankDto

    @GET("api/puh-sbp/accounts")
    suspend fun getPuhSbpAccounts(): List<Account>

    /**
     * A POST here asks for an SMS; the PUT to this same path submits the code.
     */
    @POST("rest/1/sbp/bank/default/disable/{requestId}/sms")
    suspend fun sendSmsDefaultBankOff(
        @Path(value = "requestId") requestId: String
    ): ConfirmCodeEntity

    @POST("rest/1/sbp/bank/default/{requestId}/sms")
    suspend fun sendSmsDefaultBankOn(
        @Path(value = "requestId") requestId: String
    ): ConfirmCodeEntity

    @PUT("rest/1/sbp/bank/default/disable/{requestId}/sms")
    suspend fun validateSmsDefaultBankOff(
        @Path(value = "requestId") requestId: String,
        @Body confirmationCode: OtpConfirmationCode
    )

    /**
     * The code goes in the request body, and success is signalled only by the call not throwing.
     */
    @PUT("rest/1/sbp/bank/default/{requestId}/sms")
    suspend fun validateSmsDefaultBankOn(
        @Path(value = "requestId") requestId: String,
        @Body confirmationCode: OtpConfirmationCode
    )
}
