package ru.telvoro.valnovia.di

/**
 * Действия, связанные с сессией и авторизацией для Биометрической авторизации.
 */
interface SessionActions {
    /**
     * Выход из сессии.
     */
    fun logout()
}
