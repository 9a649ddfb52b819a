package ru.telvoro.privinia

import ru.telvoro.privinia.data.network.api.LdpApi

/**
 * Gives the loan feature its network API.
 */
interface NetworkActions {
    fun getLdpApi(): LdpApi
}
