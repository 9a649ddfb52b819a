/*
 * Declares internal Retrofit endpoints whose relative paths resolve under the base URL's path. The
 * status check and status change reuse RestApi's DTOs, while the balance call sends and receives
 * envelope strings.
 */
package ru.telvoro.zalvinix.data.network.api

import retrofit2.http.Body
import retrofit2.http.POST
import ru.telvoro.zalvinix.data.network.dto.BraviTroBalanceRequestDto
import ru.telvoro.zalvinix.data.network.dto.BraviTroBalanceResponseDto
import ru.telvoro.zalvinix.data.network.dto.BraviTroCertRevokeRequestDto
import ru.telvoro.zalvinix.data.network.dto.BraviTroPossibilityCheckRequestDto
import ru.telvoro.zalvinix.data.network.dto.BraviTroPossibilityCheckResponseDto
import ru.telvoro.zalvinix.data.network.dto.BraviTroPostStatusRequestDto
import ru.telvoro.zalvinix.data.network.dto.BraviTroPostStatusResponseDto

internal interface TlsRestApi {

    @POST("rest/wallet/status/possibility-check")
    suspend fun possibilityCheck(@Body params: BraviTroPossibilityCheckRequestDto): BraviTroPossibilityCheckResponseDto

    @POST("rest/wallet/status")
    suspend fun postStatus(@Body params: BraviTroPostStatusRequestDto): BraviTroPostStatusResponseDto

    @POST("rest/wallet/balance")
    suspend fun getBalance(@Body params: BraviTroBalanceRequestDto): BraviTroBalanceResponseDto

    /**
     * Has no return type; for a suspend function, Retrofit throws on a non-2xx status, so failure
     * shows up only as an exception.
     */
    @POST("rest/wallet/cert-revocation")
    suspend fun certRevoke(@Body params: BraviTroCertRevokeRequestDto)

}
