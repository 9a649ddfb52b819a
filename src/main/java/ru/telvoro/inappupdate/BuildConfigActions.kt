package ru.telvoro.inappupdate

/**
 * Интерфейс для получения версии приложения из [BuildConfig]
 */
interface BuildConfigActions {
    /**
     * Версия сборки приложения
     */
    val versionCode: Int
}
