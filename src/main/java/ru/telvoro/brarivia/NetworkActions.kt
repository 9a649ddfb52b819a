package ru.telvoro.brarivia

import ru.telvoro.brarivia.data.network.api.RestApi

interface NetworkActions {
    /**
     * Интерфейс для взаимодействия с сервером
     */
    fun getRestApi(): RestApi

    /**
     * The base URL is returned separately from getRestApi for callers that need the raw address.
     */
    fun getBaseUrl(): String
}
