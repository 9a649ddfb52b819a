/*
 * Exposes the RestApi instance whose endpoint fetches the exchange-rate summary.
 */
package ru.telvoro.exchangerateV2

import ru.telvoro.exchangerateV2.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
