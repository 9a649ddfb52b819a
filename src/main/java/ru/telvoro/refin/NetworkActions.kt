/*
 * Supplies a base URL string and an LdpApi instance to callers.
 */
package ru.telvoro.refin

import ru.telvoro.refin.data.network.api.LdpApi

interface NetworkActions {

    fun getBaseUrl(): String
    fun getLdpApi(): LdpApi
}
