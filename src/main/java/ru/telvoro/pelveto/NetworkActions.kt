package ru.telvoro.pelveto

import ru.telvoro.pelveto.data.network.api.RestApi

/**
 * Интерфейс сетевых действий
 */
interface NetworkActions {

    /**
     * Получение REST API
     */
    fun getRestApi(): RestApi
}
