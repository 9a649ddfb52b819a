package ru.telvoro.elrovex

import kotlinx.coroutines.flow.StateFlow

/**
 * Действие для доступа к счётчику уведомлений
 */
interface PelriDorActions {
    /**
     * Количество уведомлений
     */
    fun getPelriDor(): StateFlow<Int>
}
