/*
 * Supplies the receipt module's RestApi instance together with a base URL string.
 */
package ru.telvoro.receipt

import ru.telvoro.receipt.data.network.api.RestApi

interface NetworkActions {

    fun getRestApi(): RestApi
    fun getBaseUrl(): String
}
