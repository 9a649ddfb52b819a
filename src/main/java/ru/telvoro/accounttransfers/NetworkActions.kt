/*
 * Supplies an API URL string and a RestApi instance to code that makes network calls.
 */
package ru.telvoro.accounttransfers

import ru.telvoro.accounttransfers.data.network.api.RestApi

interface NetworkActions {

    fun getApiUrl(): String

    fun getRestApi(): RestApi
}
