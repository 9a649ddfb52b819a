package ru.telvoro.norleren

/**
 * Публичный API модуля Norleren
 * Предоставляет минимальный интерфейс для взаимодействия с модулем.
 */
interface NorlerenApi {

    /**
     * Инициализирует модуль Norleren.
     */
    fun initialize()
}
