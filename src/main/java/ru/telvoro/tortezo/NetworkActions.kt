/*
 * Hands out the Retrofit RestApi and LdpApi service interfaces used by this module's network code.
 */
package ru.telvoro.tortezo

import ru.telvoro.tortezo.data.network.api.ldp.LdpApi
import ru.telvoro.tortezo.data.network.api.rest.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
    fun getLdpApi(): LdpApi
}
