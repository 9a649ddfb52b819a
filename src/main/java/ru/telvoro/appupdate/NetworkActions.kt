/*
 * Provides a kotlinx JSON instance and the Retrofit RestApi for network calls.
 */
package ru.telvoro.appupdate

import kotlinx.serialization.json.Json

import ru.telvoro.appupdate.data.network.api.RestApi

interface NetworkActions {

    fun getJson(): Json

    val restApi: RestApi
}
