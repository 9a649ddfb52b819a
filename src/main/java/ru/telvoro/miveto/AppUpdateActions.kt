package ru.telvoro.miveto

import kotlinx.coroutines.flow.Flow

/**
 * Results are untyped: checkUpdate returns Any? and the state Flow has an unfixed element type.
 */
interface AppUpdateActions {
    /**
     * Проверить наличие обновления
     */
    suspend fun checkUpdate(): Any?

    /**
     * Запустить подписку на состояние обновления
     */
    fun getUpdateState(): Flow<*>

    /**
     * Отменить загрузку обновления
     */
    fun cancelUpdate()
}
