package ru.telvoro.fenvirix.infrastructure.cache

/**
 * Хранилище данных
 */
interface FenviRixDataStorage {

    /**
     * Проверка наличия данных
     *
     * @return true, если данные есть
     */
    fun hasData(): Boolean

    /**
     * Чистка данных
     */
    fun clear()

}
