package ru.telvoro.sybeza

import ru.telvoro.sybeza.data.network.api.RestApi

/**
 * Предоставляет сетевые операции для ipoteka.
 */
interface NetworkActions {
    /**
     * Callers get the RestApi through this call instead of building it themselves.
     */
    fun getRestApi(): RestApi
}
