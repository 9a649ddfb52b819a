/*
 * A single getter that supplies an implementation of the RestApi endpoint interface.
 */
package ru.telvoro.meldalia

import ru.telvoro.meldalia.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
