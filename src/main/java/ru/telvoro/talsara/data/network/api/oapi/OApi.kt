/*
 * Retrofit interface with one suspending GET that reads the city delivery dictionary.
 */
package ru.telvoro.talsara.data.network.api.oapi

import retrofit2.http.GET
import ru.telvoro.talsara.data.network.dto.DeliveryCitiesResponseDto

interface OApi {

    @GET("api/forms/public/v1.0/dictionaries/city_delivery")
    suspend fun getCityDeliveries(): DeliveryCitiesResponseDto

}
