/*
 * Provides the base URL, the RestApi and a kotlinx Json instance that getHttpClient returns.
 */
package ru.telvoro.certificatecreatev2

import kotlinx.serialization.json.Json
import ru.telvoro.certificatecreatev2.data.network.api.RestApi

interface NetworkActions {
    fun getBaseUrl(): String
    fun getHttpClient(): Json
    fun getRestApi(): RestApi
}
