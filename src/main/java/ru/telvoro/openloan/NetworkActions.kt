/*
 * Declares getters for a base URL string and for an LdpApi instance.
 */
package ru.telvoro.openloan

import ru.telvoro.openloan.data.network.api.LdpApi

interface NetworkActions {
    fun getBaseUrl(): String
    fun getLdpApi(): LdpApi
}
