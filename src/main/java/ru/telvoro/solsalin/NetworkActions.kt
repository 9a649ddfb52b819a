/*
 * Gives implementers access to the Retrofit-declared asset endpoints in RestApi.
 */
package ru.telvoro.solsalin

import ru.telvoro.solsalin.data.network.api.RestApi

interface NetworkActions {
    val restApi: RestApi
}
