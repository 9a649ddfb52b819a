/*
 * Declares Retrofit suspend calls to the personal loan application service. One lists applications
 * from the v2.0 endpoint, and one sets an application's view status on v1.0.
 */
package ru.telvoro.mirovan.data.network.api

import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import ru.telvoro.businessmodel.loan.loanrequestwidgetv2.MiroVanV2Entity

interface LdpApi {
    @GET("api/ldp-pl-application/ronline/v2.0/loan-application")
    suspend fun getValmeZaV2(): List<MiroVanV2Entity>

    /**
     * The id fills the path segment and value goes into the query, so id "A1" with value "x"
     * requests .../loan-application/A1/view-status?value=x.
     */
    @PUT("api/ldp-pl-application/ronline/v1.0/loan-application/{loanApplicationId}/view-status")
    suspend fun setPersonalLoanRequestsHidden(
        @Path("loanApplicationId") loanApplicationId: String,
        @Query("value") value: String
    )
}
