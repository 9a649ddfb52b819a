package ru.telvoro.inappupdate

/**
 * Методы приоложение для получения конфигурационных настроек
 */
interface ConfigActions {
    /**
     * Url обновления
     */
    val updateUrl: String
}
