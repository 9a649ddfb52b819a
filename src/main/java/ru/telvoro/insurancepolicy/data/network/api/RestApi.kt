/*
 * Retrofit service for the insurance feature: family policies, relation types, creating, deleting
 * and reissuing policies, retail details and payment forms, a generic POST to a caller-given URL,
 * product details and insurer lookup. Each call is suspend, so it must run in a coroutine, and a
 * non-2xx response surfaces as an exception.
 */
package ru.telvoro.insurancepolicy.data.network.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url
import ru.telvoro.businessmodel.alrelio.entity.AllDetailsEntity
import ru.telvoro.insurancepolicy.domain.entity.CommonRequestEntity
import ru.telvoro.insurancepolicy.domain.entity.CommonRequestSuccessEntity
import ru.telvoro.insurancepolicy.domain.entity.FamilyPoliciesEntity
import ru.telvoro.insurancepolicy.domain.entity.InsuranceDetailsEntity
import ru.telvoro.insurancepolicy.domain.entity.InsurancePersonalInfoEntity
import ru.telvoro.insurancepolicy.domain.entity.InsurerInfoEntity
import ru.telvoro.insurancepolicy.domain.entity.PaymentByDraftRequisitesEntity
import ru.telvoro.insurancepolicy.domain.entity.RelationType

interface RestApi {

    @GET("/api/retail-insurances/api/v1/ronline/nac/relatives")
    suspend fun getFamilyPolicies(): FamilyPoliciesEntity

    @GET("/api/retail-insurances/api/v1/ronline/nac/relatives/available")
    suspend fun getRelationTypesList(): List<RelationType>

    /**
     * Returns Unit, so a successful response body is discarded; the personal info entity is
     * serialized as the request body.
     */
    @POST("/api/retail-insurances/api/v1/ronline/nac/relatives/create")
    suspend fun createPolicy(@Body entity: InsurancePersonalInfoEntity)

    /**
     * Delete and reissue target the same path and differ only by HTTP method.
     */
    @DELETE("/api/vzr-insurance/policies/{policyId}")
    suspend fun deletePolicy(@Path("policyId") policyId: String)

    @PUT("/api/vzr-insurance/policies/{policyId}")
    suspend fun reissuePolicy(@Path("policyId") policyId: String)

    /**
     * The productGuid argument fills the {id} placeholder, since binding goes by the annotation's
     * name, not the parameter name.
     */
    @GET("/api/retail-insurances/api/v1/ronline/insurances/{id}")
    suspend fun getDetailsRetail(@Path("id") productGuid: String): AllDetailsEntity

    @POST("/api/retail-insurances/api/v1/ronline/insurances/{id}/paymentForm")
    suspend fun getPaymentDeeplink(@Path("id") productGuid: String): PaymentByDraftRequisitesEntity

    @POST
    suspend fun executeCommonRequest(
        @Url url: String,
        @Body request: CommonRequestEntity,
    ): CommonRequestSuccessEntity

    /**
     * Both segments are filled by name; this path and getInsurerInfo have no /api prefix, unlike
     * the others.
     */
    @GET("/insurance/self/product/{productTypeCodeName}/{productGuid}")
    suspend fun getDetails(
        @Path("productTypeCodeName") codeName: String,
        @Path("productGuid") productGuid: String,
    ): InsuranceDetailsEntity

    @GET("/insurance/insurance-companies/{insuranceCompanyGuid}")
    suspend fun getInsurerInfo(@Path("insuranceCompanyGuid") insuranceCompanyGuid: String): InsurerInfoEntity
}
