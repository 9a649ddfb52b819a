/*
 * Supplies the Retrofit RestApi that carries the transfer-limit network calls.
 */
package ru.telvoro.zaldemex

import ru.telvoro.zaldemex.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
