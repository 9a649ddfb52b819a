/*
 * Supplies the Retrofit RestApi instance and a base URL string.
 */
package ru.telvoro.velbezo

import ru.telvoro.velbezo.data.network.api.RestApi

interface NetworkActions {

    fun getRestApi(): RestApi

    fun getBaseUrl(): String
}
