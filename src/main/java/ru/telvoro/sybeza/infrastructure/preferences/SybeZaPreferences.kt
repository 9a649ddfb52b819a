package ru.telvoro.sybeza.infrastructure.preferences

/**
 * Хранилище настроек модуля ипотеки.
 */
internal interface SybeZaPreferences {

    /**
     * Показан ли уже экран скидки для сотрудника.
     */
    fun isEmployeeDiscountShown(): Boolean

    /**
     * Очистить настройки модуля.
     */
    fun clearSettings()
}
