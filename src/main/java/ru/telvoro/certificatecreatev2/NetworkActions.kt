package ru.telvoro.certificatecreatev2

import app.json4.c_2
import ru.telvoro.certificatecreatev2.data.network.api.RestApi

interface NetworkActions {
    /**
     * RestApi paths have no leading slash, so Retrofit resolves them under this URL's path.
     */
    fun getBaseUrl(): String
    fun getHttpClient(): c_2
    fun getRestApi(): RestApi
}
