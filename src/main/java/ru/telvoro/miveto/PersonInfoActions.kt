package ru.telvoro.miveto

/**
 * Публичный API модуля person info.
 */
interface PersonInfoActions {

    /**
     * Загрузить информацию о пользователе.
     */
    suspend fun loadPersonInfo(): Any?
}
