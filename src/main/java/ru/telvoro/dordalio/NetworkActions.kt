/*
 * Gives callers the Retrofit RestApi used for network requests.
 */
package ru.telvoro.dordalio

import ru.telvoro.dordalio.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
