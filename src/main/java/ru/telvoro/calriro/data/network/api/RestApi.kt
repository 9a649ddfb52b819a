/*
 * Retrofit declaration: a suspending GET whose path takes the currency string, returning
 * CalriRoDto.
 */
package ru.telvoro.calriro.data.network.api

import app.calriro.data.CalriRoDto
import retrofit2.http.GET
import retrofit2.http.Path

interface RestApi {

    @GET("rams/v1/conditions/fee/account/{currency}/service")
    suspend fun getCommission(
        @Path("currency") currency: String
    ): CalriRoDto

}
