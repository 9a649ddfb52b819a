package ru.telvoro.featuretoggle

import ru.telvoro.featuretoggle.data.network.api.RestApi

/**
 * Hands out the Retrofit RestApi that fetches toggles.
 */
interface NetworkActions {
    fun getRestApi(): RestApi
}
