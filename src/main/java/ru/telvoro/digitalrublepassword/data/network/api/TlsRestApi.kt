/*
 * Retrofit endpoints for two ESIA certificate flows, one for the customer certificate and one for
 * the TLS certificate. Each flow has a request call that returns a nullable DTO holding a URL,
 * then a callback call that posts a code entity and returns a String. These paths lack the
 * api/rdr-hub prefix, so they resolve against the base URL of the Retrofit instance that builds
 * this interface.
 */
package ru.telvoro.digitalrublepassword.data.network.api

import retrofit2.http.Body
import retrofit2.http.POST
import ru.telvoro.digitalrubleesia.domain.entity.EsiaCustomerCertRegistrationEntity
import ru.telvoro.digitalrubleesia.domain.entity.EsiaRequestCertificateCodeEntity
import ru.telvoro.digitalrublepassword.data.network.dto.EsiaCertRegistrationDto
import ru.telvoro.digitalrublepassword.data.network.dto.EsiaTlsCertRegistrationDto

interface TlsRestApi {

    @POST("rest/wallet/primary-customer-cert-esia-request")
    suspend fun getEsiaCustomerCertRegistration(
        @Body data: EsiaCustomerCertRegistrationEntity,
    ): EsiaCertRegistrationDto?

    @POST("rest/wallet/primary-customer-cert-esia-callback")
    suspend fun sendEsiaRequestCustomerCertificateCode(
        @Body data: EsiaRequestCertificateCodeEntity,
    ): String

    /**
     * The TLS request posts its own DTO body, while both callback calls share
     * EsiaRequestCertificateCodeEntity.
     */
    @POST("rest/wallet/primary-tls-cert-esia-request")
    suspend fun getEsiaTlsCertRegistration(
        @Body data: EsiaTlsCertRegistrationDto,
    ): EsiaCertRegistrationDto?

    @POST("rest/wallet/primary-tls-cert-esia-callback")
    suspend fun sendEsiaRequestTlsCertificateCode(
        @Body data: EsiaRequestCertificateCodeEntity,
    ): String
}
