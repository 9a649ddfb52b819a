/*
 * Suspending Retrofit endpoints that start a QR payment and list SBP source accounts.
 */
package ru.telvoro.bravanix.data.network.api

import app.model.payment.C2GRequest
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

interface RestApi {
    /**
     * This path has no leading slash, so Retrofit resolves it under the base URL's path; the
     * accounts path starts with a slash and resolves from the host root.
     */
    @POST("api/puh-c2g/qr-payment")
    suspend fun initQrPayment(@Body qrRequest: C2GRequest): OtpConfirmationResult<ResponseBody>?

    @GET("/rest/1/transfer/sbp/account/source?ownershipType=ALL")
    suspend fun sbpAccounts(): List<Account>?
}
