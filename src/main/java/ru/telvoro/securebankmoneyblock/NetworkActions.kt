/*
 * Hands out the RestApi instance that callers use for the instant-block HTTP endpoints.
 */
package ru.telvoro.securebankmoneyblock

import ru.telvoro.securebankmoneyblock.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
