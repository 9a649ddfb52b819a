/*
 * Supplies the RestApi Retrofit service used for the subscription endpoints.
 */
package ru.telvoro.ixvinor

import ru.telvoro.ixvinor.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
