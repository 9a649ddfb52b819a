package ru.telvoro.pelmenia

import network.RestClient

import ru.telvoro.pelmenia.data.network.api.RestApi

/**
 * Hands out both the Retrofit RestApi and a separate RestClient.
 */
interface NetworkActions {

    fun getRestApi(): RestApi

    fun getRestClient(): RestClient
}
