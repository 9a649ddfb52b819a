/*
 * Exposes the Retrofit RestApi service to the rest of the module.
 */
package ru.telvoro.garlavex

import ru.telvoro.garlavex.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
