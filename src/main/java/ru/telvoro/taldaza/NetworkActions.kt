package ru.telvoro.taldaza

import network.HttpClient

import ru.telvoro.taldaza.data.network.api.RestApi

/**
 * Действия, делегируемые основному приложению
 *
 */
interface NetworkActions {
    /**
     * The host supplies both the Retrofit interface and a lower-level HttpClient.
     */
    val restApi: RestApi
    val httpClient: HttpClient
}
