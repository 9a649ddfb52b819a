/*
 * Hands out the RestApi used to reach the payment-service endpoints.
 */
package ru.telvoro.a3payment

import ru.telvoro.a3payment.data.network.api.RestApi

interface NetworkActions {
    fun getApi(): RestApi
}
