package ru.telvoro.zalsavan

import kotlinx.serialization.json.Json
import ru.telvoro.zalsavan.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
    /**
     * Returns the raw Json client next to the typed RestApi.
     */
    fun getHttpClient(): Json
}
