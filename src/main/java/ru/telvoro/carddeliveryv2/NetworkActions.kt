/*
 * Supplies the Retrofit RestApi instance that runs the delivery point requests.
 */
package ru.telvoro.carddeliveryv2

import ru.telvoro.carddeliveryv2.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
