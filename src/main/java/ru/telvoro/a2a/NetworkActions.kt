/*
 * Hands out the Retrofit-annotated RestApi used for this module's network calls.
 */
package ru.telvoro.a2a

import ru.telvoro.a2a.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
