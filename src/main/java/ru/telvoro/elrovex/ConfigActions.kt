package ru.telvoro.elrovex

/**
 * Доступ к фиче-флагам и настройкам приложения
 */
interface ConfigActions {
    /**
     * Определяет, включена ли функциональность inbox_v2
     */
    fun isFeatureEnabled(): Boolean
}
