/*
 * Retrofit interface for three tax endpoints, all suspend functions: two GET calls deserialized
 * into entities and one POST with no request body.
 */
package ru.telvoro.fenlelio.data.network.api

import retrofit2.http.GET
import retrofit2.http.POST
import ru.telvoro.fenlelio.domain.entity.InvestTaxesEntity
import ru.telvoro.fenlelio.domain.entity.CylaFenTaxEntity

interface RestApi {

    @GET("brokerage/invest/tax/rest/v1/hub")
    suspend fun getTaxes(): InvestTaxesEntity

    @GET("brokerage/invest/tax/rest/v1/rc/eoy-details")
    suspend fun getCylaFenTax(): CylaFenTaxEntity

    /**
     * Returns Unit, so any response body is discarded rather than parsed.
     */
    @POST("brokerage/invest/tax/rest/v1/rc/report")
    suspend fun requestTaxCertificate(): Unit
}
