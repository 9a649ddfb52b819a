/*
 * Retrofit service with one suspending GET call that returns a list of open loan detail records.
 */
package ru.telvoro.openloan.data.network.api

import ru.telvoro.openloan.data.network.dto.OpenLoanDetailDto
import retrofit2.http.GET

interface LdpApi {

    @GET("api/ldp-available-products/ronline/v2.0/pl/open/info")
    suspend fun loanPropositionsLdp(): List<OpenLoanDetailDto>
}
