/*
 * Hands out the RestApi instance used for this feature's network calls.
 */
package ru.telvoro.teldara

import ru.telvoro.teldara.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
