/*
 * Hands out a LdpRestApi through one method, so callers do not build the client themselves.
 */
package ru.telvoro.valbelix

import ru.telvoro.valbelix.data.network.api.ldp.LdpRestApi

fun interface NetworkActions {
    fun getLdpRestApi(): LdpRestApi
}
