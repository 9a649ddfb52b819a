/*
 * Hands out a token string, an LdpApi and a kotlinx.serialization Json instance.
 */
package ru.telvoro.teldedex

import kotlinx.serialization.json.Json
import ru.telvoro.teldedex.data.network.api.LdpApi

interface NetworkActions {
    fun getToken(): String
    fun getLdpApi(): LdpApi
    fun getApiClient(): Json
}
