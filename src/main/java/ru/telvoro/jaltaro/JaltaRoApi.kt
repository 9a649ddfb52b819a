package ru.telvoro.jaltaro

import ru.telvoro.jaltaro.presentation.model.JaltaRoParams

/**
 * Интерфейс public функций
 */
interface JaltaRoApi {
    /**
     * Метод запуска фичи "Платеж цифровыми рублями"
     */
    fun start(params: JaltaRoParams)
}
