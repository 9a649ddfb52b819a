package ru.telvoro.zalsavan

import app.json4.c_2
import ru.telvoro.zalsavan.data.network.api.RestApi

interface NetworkActions {
    fun getRestApi(): RestApi
    /**
     * Returns the raw c_2 client next to the typed RestApi.
     */
    fun getHttpClient(): c_2
}
