/*
 * Declares one suspending Retrofit GET that returns the loan list as DTOs.
 */
package ru.telvoro.products.data.network.api.loan

import retrofit2.http.GET
import ru.telvoro.businessmodel.loan.LdpLoanDto

interface LdpRestApi {

    @GET("api/ldp-loan/ronline/v1/loans")

    suspend fun getLoanList(): List<LdpLoanDto>

}
