/*
 * Gives the feature its LdpApi instance for restructuring network calls.
 */
package ru.telvoro.elvaria

import ru.telvoro.elvaria.data.network.api.LdpApi

interface NetworkActions {
    fun getLdpApi(): LdpApi
}
