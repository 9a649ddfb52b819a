package ru.telvoro.prirelix

/**
 * Абстракция управления жизненным циклом приложения.
 */
interface AppActions {
    /**
     * No arguments or result, so callers cannot learn whether the app closed.
     */
    fun closeApp()
}
