/*
 * Supplies an LdpApi instance through one getter with no arguments.
 */
package ru.telvoro.sylefen

import ru.telvoro.sylefen.data.network.api.ldp.LdpApi

interface NetworkActions {
    fun getLdpApi(): LdpApi
}
