/*
 * Exposes the LdpApi instance that callers use for network requests.
 */
package ru.telvoro.plchangepaymentdate

import ru.telvoro.plchangepaymentdate.data.network.api.LdpApi

interface NetworkActions {
    fun getLdpApi(): LdpApi
}
