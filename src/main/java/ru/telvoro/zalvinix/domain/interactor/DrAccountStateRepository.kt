package ru.telvoro.zalvinix.domain.interactor

import kotlinx.coroutines.flow.Flow

/**
 * Репозиторий для работы со статусами пользователей для ЦР
 */
interface DrAccountStateRepository {
    /**
     * Загрузить состояние ауентификации
     *
     * @return Поток с новыми и старым состояниями
     */
    fun loadAccountState(): Flow<Any?>

    /**
     * Подписка на новое состояние аутентификации
     */
    fun loadLastAccountState(): Flow<Any?>

    /**
     * Обновить состояние
     */
    fun refreshCachedState()

    /**
     * Очистить закешированное состояние
     */
    fun clearCachedState()
}
