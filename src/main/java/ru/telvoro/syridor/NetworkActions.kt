/*
 * Declares one accessor that hands out an LdpApi instance on request.
 */
package ru.telvoro.syridor

import ru.telvoro.syridor.data.network.api.LdpApi

interface NetworkActions {
    fun getLdpApi(): LdpApi
}
