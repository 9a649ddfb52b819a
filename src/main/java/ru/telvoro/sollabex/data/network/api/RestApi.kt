/*
 * Retrofit declarations for wallet calls, each a suspend function whose relative path resolves
 * against the Retrofit base URL. Every call is POST except the license fetch, which is GET, and
 * several of the POSTs send no body.
 */
package ru.telvoro.sollabex.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import ru.telvoro.sollabex.data.network.dto.BraviTroLicenseDto
import ru.telvoro.sollabex.data.network.dto.EsiaPermissionDto
import ru.telvoro.sollabex.data.network.dto.OpenBraviTroAccountParamsDto
import ru.telvoro.sollabex.domain.entity.ComplianceConclusionEntity
import ru.telvoro.sollabex.domain.entity.InitialDataEntity
import ru.telvoro.sollabex.domain.entity.UpdateEsiaStatusEntity

interface RestApi {
    /**
     * Returns Unit, so the reply body is ignored and a non-2xx reply surfaces as an exception.
     */
    @POST(value = "api/rdr-hub/rest/wallet/wallet-activation")
    suspend fun activateWallet(@Body data: OpenBraviTroAccountParamsDto)

    /**
     * The Response wrapper means non-2xx replies do not throw; callers must check isSuccessful.
     */
    @POST(value = "api/rdr-hub/rest/wallet/esia-update-status")
    suspend fun updateEsiaStatus(@Body status: UpdateEsiaStatusEntity): Response<Unit>

    @POST(value = "api/rdr-hub/rest/wallet/esia-permission")
    suspend fun getEsiaUrl(): EsiaPermissionDto

    @POST(value = "api/rdr-hub/rest/wallet/initial-data")
    suspend fun getInitialRegistrationData(): InitialDataEntity

    @POST(value = "api/rdr-hub/rest/wallet/compliance")
    suspend fun checkCompliance(): ComplianceConclusionEntity

    @POST(value = "api/rdr-hub/rest/wallet/cert-update-status")
    suspend fun updateClientCertStatus()

    @GET(value = "api/rdr-hub/rest/wallet/cryptopro-license")
    suspend fun getLicense(): BraviTroLicenseDto
}
