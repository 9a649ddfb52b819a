/*
 * Retrofit suspend endpoints under api/rdr-hub/rest/wallet: one fetches a license DTO, one posts a
 * certificate status update with no body, and one fetches password recovery data.
 */
package ru.telvoro.digitalrublepassword.data.network.api

import retrofit2.http.GET
import retrofit2.http.POST
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.registration.PasswordRecoveryEntity
import ru.telvoro.digitalrublepassword.data.network.dto.BraviTroLicenseDto

interface RestApi {

    @GET("api/rdr-hub/rest/wallet/cryptopro-license")
    suspend fun getLicense(): BraviTroLicenseDto

    /**
     * The return type is Unit, so no response body is read; Retrofit throws an HttpException on a
     * non-2xx status.
     */
    @POST("api/rdr-hub/rest/wallet/cert-update-status")
    suspend fun updateClientCertStatus()

    @GET("api/rdr-hub/rest/wallet/recovery-data")
    suspend fun getPasswordRecoveryData(): PasswordRecoveryEntity
}
