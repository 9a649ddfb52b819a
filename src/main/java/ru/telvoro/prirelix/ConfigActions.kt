package ru.telvoro.prirelix

/**
 * Архитектурная граница для конфигурационных операций.
 */
interface ConfigActions {
}
