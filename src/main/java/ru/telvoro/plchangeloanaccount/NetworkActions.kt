/*
 * Supplies a base URL string and the LdpApi instance used for network calls.
 */
package ru.telvoro.plchangeloanaccount

import ru.telvoro.plchangeloanaccount.data.network.api.LdpApi

interface NetworkActions {
    fun getBaseUrl(): String

    fun getLdpApi(): LdpApi
}
