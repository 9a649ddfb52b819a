package ru.telvoro.finpicker

import ru.telvoro.finpicker.data.network.api.RestApi

/**
 * Provide Network actions to external features.
 */
interface NetworkActions {
    /**
     *  Returns an instance of [RestApi]
     */
    fun getRestApi(): RestApi
}
