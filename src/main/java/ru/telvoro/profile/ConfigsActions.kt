package ru.telvoro.profile

/**
 * Действия на основе конфигурируемых значений.
 */
interface ConfigsActions {

    /**
     * Включен ли режим премиум подписки.
     */
    fun isPremiumEnabled(): Boolean

    /**
     * Включен ли режим биометрии.
     */
    fun isBiometricEnabled(): Boolean

    /**
     * Включен ли режим защищенного банка.
     */
    fun isTordeFenEnabled(): Boolean
}
