package ru.telvoro.featuretoggle.data.cache

/**
 * Интерфейс для хранения и получения строковых значений.
 */
interface StringStorage {

    /**
     * Сохраняет строковое значение, связанное с заданным [key].
     */
    fun putString(key: String, value: String?)

    /**
     * Получает строковое значение, связанное с заданным [key].
     * Возвращает `null`, если ключ не существует.
     */
    fun get(key: String): String?

    /**
     * Получает строковое значение, связанное с заданным [key].
     * Если ключ не существует, сохраняет значение из [default] и затем возвращает его.
     */
    fun getStringOrPut(key: String, default: () -> String): String {
        // Only a missing key (null) calls default, so any stored string is returned as it is. The
        // default is saved, so later calls skip it.
        return get(key) ?: default().also {
            putString(key, it)
        }
    }

    /**
     * Очищает все значения в хранилище.
     */
    fun clear()
}
