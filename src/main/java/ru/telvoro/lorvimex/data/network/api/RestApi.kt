package ru.telvoro.lorvimex.data.network.api

import retrofit2.http.GET
import retrofit2.http.Query
import ru.telvoro.lorvimex.domain.entity.LorviMexEntity

interface RestApi {
    /**
     * midasReference goes out as a query parameter; the body decodes into
     * LorviMexEntity.
     */
    @GET("fctr/currency-tracker/api/v1/swifts/banks")
    suspend fun fetchLorviMex(@Query("midasReference") midasReference: String): LorviMexEntity
}
