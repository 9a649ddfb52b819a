package ru.telvoro.transfersv2.infrastructure.preferences

/**
 * Хранение признаков показанных подсказок.
 */
interface TransfersCalloutPreferences {
    /**
     * Проверить была ли показана подсказка.
     *
     * @param key ключ подсказки.
     */
    fun wasCalloutShown(key: String): Boolean

    /**
     * Пометить подсказку как показанную.
     *
     * @param key ключ подсказки.
     */
    fun markCalloutShown(key: String)

    /**
     * Сбросить все признаки показанных подсказок.
     */
    fun resetCallouts()
}
