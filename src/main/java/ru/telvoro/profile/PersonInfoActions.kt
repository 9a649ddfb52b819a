package ru.telvoro.profile

import kotlinx.coroutines.flow.Flow

/**
 * Отображение текущего состояния пользовательской информации; редактирование карточки с информацией.
 */
interface PersonInfoActions {

    /**
     * Наблюдает за состоянием пользовательской информации.
     */
    fun observeState(): Flow<*>

    /**
     * Редактирование карточки.
     */
    fun onEdit()

    /**
     * Повтор загрузки.
     */
    fun onRetry()
}
