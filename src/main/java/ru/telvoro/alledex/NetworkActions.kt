/*
 * Exposes the RestApi Retrofit interface to callers that need network access.
 */
package ru.telvoro.alledex

import ru.telvoro.alledex.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
}
