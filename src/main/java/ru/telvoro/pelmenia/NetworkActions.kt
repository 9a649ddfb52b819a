/*
 * Exposes the call REST API and a mock interceptor serving as the rest client.
 */
package ru.telvoro.pelmenia

import app.autotest.MockInterceptor

import ru.telvoro.pelmenia.data.network.api.RestApi

interface NetworkActions {

    fun getRestApi(): RestApi

    val restClient: MockInterceptor
}
