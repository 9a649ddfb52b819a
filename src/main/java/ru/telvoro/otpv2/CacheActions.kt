package ru.telvoro.otpv2

/**
 * Операции кэширования для модуля otpv2.
 *
 * Предоставляет доступ к методам удаления значений из кэша приложения.
 */
public interface CacheActions {
    /**
     * Удаляет значение из кэша по указанному ключу.
     *
     * @param key ключ кэшированного значения
     */
    public fun removeCachedValue(key: String)
}
