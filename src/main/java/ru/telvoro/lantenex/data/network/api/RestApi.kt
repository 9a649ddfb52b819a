/*
 * Retrofit definition of the feature's HTTP calls, all suspend functions. Each GET fixes its
 * program or product type in a constant query string, so one method serves exactly one program.
 * The methods form two parallel sets: NSG_SINGLE calculator and details, and NSG_ANNUAL_RESERVE
 * calculator and details. Both details calls decode into the same entity type. Because every path
 * starts with "/", Retrofit resolves it from the host root and drops any path segment in the base
 * URL.
 */
package ru.telvoro.lantenex.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import ru.telvoro.businessmodel.alrelio.entity.NsgPurchaseEntity
import ru.telvoro.lantenex.domain.entity.NsgObviTixCalculatorEntity
import ru.telvoro.lantenex.domain.entity.NsgInsuranceDetailsEntity
import ru.telvoro.lantenex.domain.entity.ElreBexCalculatorEntity

interface RestApi {

    @GET("/api/retail-insurances/api/v1/ronline/calculator?programType=NSG_SINGLE")
    suspend fun getElreBexCalculator(): ElreBexCalculatorEntity

    @GET("/api/retail-insurances/api/v1/ronline/insurances/purchase?productType=NSG_SINGLE")
    suspend fun getElreBexDetails(): NsgInsuranceDetailsEntity

    /**
     * Sends the purchase entity as the JSON body. The Unit return means Retrofit ignores the
     * response body, and the call completes once a successful status arrives.
     */
    @POST("/api/retail-insurances/api/v1/ronline/insurances/leadRequest/confirm")
    suspend fun purchaseInsurance(
        @Body request: NsgPurchaseEntity,
    )

    @GET("/api/retail-insurances/api/v1/ronline/calculator?programType=NSG_ANNUAL_RESERVE")
    suspend fun getNsgObviTixCalculator(): NsgObviTixCalculatorEntity

    @GET("/api/retail-insurances/api/v1/ronline/insurances/purchase?productType=NSG_ANNUAL_RESERVE")
    suspend fun getNsgObviTixDetails(): NsgInsuranceDetailsEntity
}
