package ru.telvoro.fenrovik

import ru.telvoro.fenrovik.data.network.api.RestApi

/**
 * Интерфейс для получения сетевого api фичи.
 */
interface NetworkActions {

    /**
     * Вернуть rest api фичи открытия расчетного счета.
     */
    fun getRestApi(): RestApi
}
