package ru.telvoro.zalvinix.domain.interactor

import kotlinx.coroutines.flow.Flow

/**
 * Интерактор для работы со статусами пользователей для ЦР
 */
interface DrAccountStateInteractor {
    /**
     * Поток с состоянием счетов цифрового рубля
     */
    fun getAccountState(): Flow<Any?>

    /**
     * Обновить состояние
     */
    fun refreshState()

    /**
     * Очистить закешированное состояния счетов
     */
    fun clearState()
}
