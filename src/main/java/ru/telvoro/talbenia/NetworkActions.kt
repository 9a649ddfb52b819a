/*
 * Supplies the network pieces: a MockInterceptor client object, the RestApi and a base URL string.
 */
package ru.telvoro.talbenia

import app.autotest.MockInterceptor
import ru.telvoro.talbenia.data.network.api.RestApi

interface NetworkActions {
    fun getHttpClient(): MockInterceptor

    fun getRestApi(): RestApi

    fun getBaseUrl(): String
}
