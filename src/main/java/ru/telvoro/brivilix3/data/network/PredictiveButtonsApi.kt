/*
 * Retrofit service with one GET call that returns the initial predictive buttons for dialogs.
 */
package ru.telvoro.brivilix3.data.network

import retrofit2.http.GET
import ru.telvoro.brivilix3.data.network.model.response.PredictiveButtonsResponse

interface PredictiveButtonsApi {

    @GET("/mobile/dialogs/initial-buttons/")
    suspend fun getInitialButtons(): PredictiveButtonsResponse

}
