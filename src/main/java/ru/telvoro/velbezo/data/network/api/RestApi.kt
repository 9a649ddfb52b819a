/*
 * Declares Retrofit suspend endpoints for insurance: two GETs load insurance lists, two POSTs send
 * lead requests, and one GET returns a raw Response.
 */
package ru.telvoro.velbezo.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.telvoro.businessmodel.alrelio.entity.NsgPurchaseEntity
import ru.telvoro.velbezo.data.network.dto.InsuranceDto
import ru.telvoro.velbezo.data.network.dto.InsuranceLeaveRequestDto
import ru.telvoro.velbezo.domain.entity.InsuranceEntity
import vq.x0_2

public interface RestApi {

    @GET("/rest/1/gw/insurance/open/info")
    public suspend fun insurancePropositions(): List<InsuranceDto>

    /**
     * With a Unit return only success matters; a non-2xx reply surfaces as an HttpException.
     */
    @POST("/rest/1/gw/insurance/open")
    public suspend fun leaveRequestV2(
        @Body request: InsuranceLeaveRequestDto
    )

    @POST("/api/retail-insurances/api/v1/ronline/insurances/leadRequest/confirm")
    public suspend fun leaveRequestV3(
        @Body request: NsgPurchaseEntity
    )

    /**
     * Without a leading slash, this path resolves relative to the base URL's path, while the
     * others resolve from the host root.
     */
    @GET("api/retail-insurances/api/v1/ronline/insurances/purchase/showcase")
    public suspend fun getInsurances(): List<InsuranceEntity>

    /**
     * Returning Response lets callers read the HTTP status without an exception on error codes.
     */
    @GET("/rest/1/gw/insurance/open/./")
    public suspend fun insuranceValidateService(): Response<x0_2>
}
