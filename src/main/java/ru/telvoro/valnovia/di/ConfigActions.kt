package ru.telvoro.valnovia.di

/**
 * Действия для работы с конфигурацией (toggles) для Биометрической авторизации.
 */
interface ConfigActions {
    /**
     * Включена ли авторизация по биометрии.
     */
    fun isBiometricsEnabled(): Boolean

    /**
     * Включена ли авторизация по PIN-коду.
     */
    fun isPinEnabled(): Boolean

    /**
     * Включено ли получение OTP.
     */
    fun isSmsEnabled(): Boolean
}
