package ru.telvoro.sybeza.data.cache

import ru.telvoro.sybeza.domain.entity.termselection.TermSelectionEntityImpl

/**
 * Интерфейс кэша для данных выбора условий.
 */
interface TermSelectionCache {
    /**
     * Сохранить данные выбора условий в кэш.
     *
     * @param borrowerId Идентификатор заёмщика.
     * @param data Данные выбора условий.
     */
    fun saveTermSelection(
        borrowerId: String,
        data: TermSelectionEntityImpl
    )

    /**
     * Получить данные выбора условий из кэша.
     *
     * @param borrowerId Идентификатор заёмщика.
     * @return Данные выбора условий или null, если не найдены.
     */
    fun getTermSelection(borrowerId: String): TermSelectionEntityImpl?

    /**
     * Очистить весь кэш.
     */
    fun clear()
}
