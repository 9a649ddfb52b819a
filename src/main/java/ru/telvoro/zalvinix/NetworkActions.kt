package ru.telvoro.zalvinix

import ru.telvoro.zalvinix.data.network.api.RestApi

/**
 * Интерфейс действий сети для модуля ZalviNix.
 */
interface NetworkActions {
    /**
     * Provides the module's RestApi through this interface.
     */
    fun getRestApi(): RestApi
}
