package ru.telvoro.prideno

/**
 * Implementations must always return a non-null String, so callers get no null to fall back on.
 */
public interface ApiUrlProvider {
    /**
     * Получить базовый URL
     *
     * @return базовый URL
     */
    public fun getApiUrl(): String
}
