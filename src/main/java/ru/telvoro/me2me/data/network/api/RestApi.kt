/*
 * Declares the Retrofit HTTP calls for listing accounts, reading and saving the
 * transfer-permission settings, and sending the two me2me transfer operations. Each call is a
 * suspend function, so callers must run it inside a coroutine.
 */
package ru.telvoro.me2me.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.me2me.domain.entity.DefaultAccountEntity
import ru.telvoro.me2me.domain.entity.SettingsEntity
import ru.telvoro.me2me.domain.entity.TransferMe2MePushEntity

interface RestApi {
    /**
     * The alien=false query is fixed in the path, so every request sends it.
     */
    @GET("rest/1/transfer/contact/account?alien=false")
    suspend fun getAccounts(): List<Account>

    /**
     * Returns no body, so success is shown only by the call completing without throwing.
     */
    @POST("rest/1/transfer/phone/settings")
    suspend fun saveDefaultAccountV2(@Body defaultAccount: DefaultAccountEntity)

    @GET("api/puh-sbp/ro/v1.0/settings/payments/allow-transfers")
    suspend fun getSettingsV2(): SettingsEntity

    /**
     * Takes the same body type as transferMe2MeMixed and returns the same payload-less OTP result;
     * only the endpoint path differs.
     */
    @POST("me2me/push/operation")
    suspend fun transferMe2MePush(@Body transferMe2MePushEntity: TransferMe2MePushEntity): OtpConfirmationResult<Unit>

    @POST("me2me/mixed/operation")
    suspend fun transferMe2MeMixed(@Body transferMe2MePushEntity: TransferMe2MePushEntity): OtpConfirmationResult<Unit>
}
