/*
 * Exposes a RestApi, the Retrofit interface behind the transfer endpoints.
 */
package ru.telvoro.solmelin

import ru.telvoro.solmelin.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
