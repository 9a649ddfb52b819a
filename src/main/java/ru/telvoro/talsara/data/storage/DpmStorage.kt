package ru.telvoro.talsara.data.storage

import ru.telvoro.talsara.domain.entity.EsiaStatusEntity

/**
 * Getters are nullable, but setters take only non-null values, so clear() is the only way to reset
 * stored data.
 */
interface DpmStorage {

    /**
     * Получить данные о статусе авторизации через ESIA.
     */
    fun getEsiaStatus(): EsiaStatusEntity?

    /**
     * Задать данные о статусе авторизации через ESIA.
     */
    fun setEsiaStatus(esiaStatus: EsiaStatusEntity)

    /**
     * Получить DpmId
     */
    fun getDpmId(): String?

    /**
     * Задать значение для DpmId
     */
    fun setDpmId(dpmId: String)

    /**
     * Получить сессию
     */
    fun getSessionId(): String?

    /**
     * Задать значение для сессии
     */
    fun setSessionId(sessionId: String)

    /**
     * Очистить данные
     */
    fun clear()
}
