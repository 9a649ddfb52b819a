/*
 * Exposes the RestApi service to callers that need to make requests.
 */
package ru.telvoro.velvitia

import ru.telvoro.velvitia.data.network.api.RestApi

internal interface NetworkActions {
    fun getRestApi(): RestApi
}
