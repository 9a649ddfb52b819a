/*
 * Retrofit POST declarations for opening the wallet account and for registering customer and TLS
 * certificates, each sending a body. Paths lack the api/rdr-hub prefix used by RestApi and resolve
 * against whatever base URL the Retrofit instance building this interface has.
 */
package ru.telvoro.sollabex.data.network.api

import retrofit2.http.Body
import retrofit2.http.POST

import ru.telvoro.sollabex.data.network.dto.EsiaCertRegistrationDto
import ru.telvoro.sollabex.data.network.dto.EsiaTlsCertRegistrationDto
import ru.telvoro.sollabex.data.network.dto.OpenBraviTroAccountParamsDto
import ru.telvoro.sollabex.domain.entity.OpenAccountResultEntity
import ru.telvoro.digitalrubleesia.domain.entity.EsiaCustomerCertRegistrationEntity
import ru.telvoro.digitalrubleesia.domain.entity.EsiaRequestCertificateCodeEntity

interface TlsRestApi {
    @POST(value = "rest/wallet/opening")
    suspend fun openBraviTroAccount(@Body data: OpenBraviTroAccountParamsDto): OpenAccountResultEntity

    /**
     * Customer and TLS registration each pair a request call returning an EsiaCertRegistrationDto
     * with a callback call posting an EsiaRequestCertificateCodeEntity.
     */
    @POST(value = "rest/wallet/primary-customer-cert-esia-request")
    suspend fun getEsiaCustomerCertRegistration(@Body data: EsiaCustomerCertRegistrationEntity): EsiaCertRegistrationDto

    @POST(value = "rest/wallet/primary-tls-cert-esia-request")
    suspend fun getEsiaTlsCertRegistration(@Body data: EsiaTlsCertRegistrationDto): EsiaCertRegistrationDto

    @POST(value = "rest/wallet/primary-customer-cert-esia-callback")
    suspend fun sendEsiaRequestCustomerCertificateCode(@Body data: EsiaRequestCertificateCodeEntity): String

    @POST(value = "rest/wallet/primary-tls-cert-esia-callback")
    suspend fun sendEsiaRequestTlsCertificateCode(@Body data: EsiaRequestCertificateCodeEntity): String
}
