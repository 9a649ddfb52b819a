/*
 * A suspending Retrofit GET to the counter endpoint; the decoded AccrualsInfoEntity may be null.
 */
package ru.telvoro.lannolin.data.network.api

import retrofit2.http.GET
import ru.telvoro.lannolin.domain.entity.AccrualsInfoEntity

interface RestApi {
    @GET("api/subscription-aggregator/v2/counter")
    suspend fun getAccrualsCount(): AccrualsInfoEntity?
}
