/*
 * Retrofit service that redeclares RestApi's family-policy calls under the vzr-insurance path
 * prefix and inherits the details, payment, common-request and insurer calls unchanged.
 */
package ru.telvoro.insurancepolicy.data.network.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import ru.telvoro.insurancepolicy.domain.entity.FamilyPoliciesEntity
import ru.telvoro.insurancepolicy.domain.entity.InsurancePersonalInfoEntity
import ru.telvoro.insurancepolicy.domain.entity.RelationType

interface PrivilegeRestApi : RestApi {

    @GET("/api/vzr-insurance/policies")
    override suspend fun getFamilyPolicies(): FamilyPoliciesEntity

    @GET("/api/vzr-insurance/policies/available")
    override suspend fun getRelationTypesList(): List<RelationType>

    @POST("/api/vzr-insurance/policies/create")
    override suspend fun createPolicy(@Body entity: InsurancePersonalInfoEntity)

    /**
     * Delete and reissue share one path; only the HTTP method, DELETE or PUT, tells the server
     * which action runs.
     */
    @DELETE("/api/vzr-insurance/policies/{policyId}")
    override suspend fun deletePolicy(@Path("policyId") policyId: String)

    @PUT("/api/vzr-insurance/policies/{policyId}")
    override suspend fun reissuePolicy(@Path("policyId") policyId: String)
}
