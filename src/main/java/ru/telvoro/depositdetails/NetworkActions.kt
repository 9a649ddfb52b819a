/*
 * Contract that exposes the Retrofit RestApi used for deposit-details network calls.
 */
package ru.telvoro.depositdetails

import ru.telvoro.depositdetails.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
