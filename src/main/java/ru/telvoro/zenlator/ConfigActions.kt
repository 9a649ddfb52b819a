package ru.telvoro.zenlator

/**
 * Интерфейс для получения информации о конфигурации
 */
interface ConfigActions {
    /**
     * Установлен ли флаг витрины сбережений
     */
    fun isShowcaseEnabled(): Boolean

    /**
     * Установлен ли флаг вклада
     */
    fun isDepositEnabled(): Boolean

    /**
     * Установлен ли флаг страхования
     */
    fun isInsuranceEnabled(): Boolean

    /**
     * Whether the broker flag is set, in the same way as the deposit and insurance flags.
     */
    fun isBrokerEnabled(): Boolean
}
