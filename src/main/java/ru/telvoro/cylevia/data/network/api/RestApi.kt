/*
 * Retrofit contract: a suspending PATCH that puts the delivery id into the path and sends no body.
 */
package ru.telvoro.cylevia.data.network.api

import retrofit2.http.PATCH
import retrofit2.http.Path

interface RestApi {

    @PATCH("/api/product-delivery-tracker/v1/deliveries/deactivate/{id}")
    suspend fun deactivateDelivery(@Path("id") deliveryId: Long)
}
