/*
 * Gives access to the Retrofit RestApi holding the storefront product and filter endpoints.
 */
package ru.telvoro.rcapitalstorefrontv2

import ru.telvoro.rcapitalstorefrontv2.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
