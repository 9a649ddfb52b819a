package ru.telvoro.sybeza

/**
 * Предоставляет URL для ipoteka.
 */
interface UrlProviderActions {

    /**
     * The return type is non-null, so callers need no null check.
     */
    fun getUrl(): String
}
