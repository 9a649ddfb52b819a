/*
 * Declares a factory hook that supplies the RestApi used for network calls.
 */
package ru.telvoro.pririnix

import ru.telvoro.pririnix.data.network.api.RestApi

interface NetworkActions {
    fun buildRestApi(): RestApi
}
