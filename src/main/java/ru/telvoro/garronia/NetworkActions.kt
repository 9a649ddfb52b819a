/*
 * Hands out the RestApi instance used for fraud-operations HTTP calls.
 */
package ru.telvoro.garronia

import ru.telvoro.garronia.data.network.api.RestApi

interface NetworkActions {

    fun getRestApi(): RestApi
}
