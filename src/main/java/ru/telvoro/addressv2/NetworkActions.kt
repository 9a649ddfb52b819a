/*
 * Hands out a RestApi instance together with a base URL string.
 */
package ru.telvoro.addressv2

import ru.telvoro.addressv2.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
    fun getBaseUrl(): String
}
