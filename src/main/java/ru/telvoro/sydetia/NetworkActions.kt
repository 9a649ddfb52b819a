/*
 * Exposes the Retrofit RestApi through which the feature's network requests are made.
 */
package ru.telvoro.sydetia

import ru.telvoro.sydetia.data.network.api.RestApi

interface NetworkActions {

    fun getRestApi(): RestApi
}
