package ru.telvoro.miveto

/**
 * Публичный API модуля pelmenia.
 */
interface PelmeNiaActions {
    /**
     * Nothing here ties this to isPelmeNiaEnabled; callers check it themselves.
     */
    fun startPelmeNia()
    fun isPelmeNiaEnabled(): Boolean
}
