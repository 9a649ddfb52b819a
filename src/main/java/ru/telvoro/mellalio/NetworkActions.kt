package ru.telvoro.mellalio

import ru.telvoro.mellalio.data.network.api.RestApi

/**
 * The host supplies the Retrofit interface here, not the module.
 */
interface NetworkActions {

    /**
     * API для сетевого стека getMellaLio и bottomSheetShown
     */
    fun getRestApi(): RestApi
}
