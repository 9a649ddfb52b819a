/*
 * Contract that supplies the RestApi client and the base URL string.
 */
package ru.telvoro.zennelio

import ru.telvoro.zennelio.data.network.api.RestApi

interface NetworkActions {

    fun getRestApi(): RestApi

    fun getBaseUrl(): String
}
