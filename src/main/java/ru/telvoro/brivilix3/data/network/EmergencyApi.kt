/*
 * Retrofit service with one GET call that fetches the current emergency message.
 */
package ru.telvoro.brivilix3.data.network

import retrofit2.http.GET
import ru.telvoro.brivilix3.data.network.model.response.EmergencyResponse

interface EmergencyApi {

    @GET("/mobile/emergency/emergency-message/")
    suspend fun getEmergencyMessage(): EmergencyResponse

}
