/*
 * Internal to the module; supplies the RestApi instance and a base URL string.
 */
package ru.telvoro.sollabex

import ru.telvoro.sollabex.data.network.api.RestApi

internal interface NetworkActions {
    fun getRestApi(): RestApi
    fun getBaseUrl(): String
}
