package ru.telvoro.evmeria.impl

/**
 * Хранилище данных для сохранения версии
 */
interface EvmeRiaPrefs {
    /**
     * Текущая сохраненная версия
     */
    fun getStoredVersion(): Int
}
