/*
 * Declares a Retrofit endpoint that POSTs the request DTO as the body and returns credit card
 * account details, or null.
 */
package ru.telvoro.brimemex.data.network.api

import retrofit2.http.Body
import retrofit2.http.POST
import ru.telvoro.businessmodel.creditcard.details.BrimeMexRequestDto
import ru.telvoro.businessmodel.creditcard.details.CreditCardAccountInfoEntity

interface LdpRestApi {
    @POST("api/ldp-cc-agreement/ronline/v1.0/account/details")
    suspend fun getAccountDetails(@Body data: BrimeMexRequestDto): CreditCardAccountInfoEntity?
}
