package ru.telvoro.otpv2

/**
 * Информация о конфигурации приложения для модуля otpv2.
 *
 * @property environment текущее окружение приложения
 * @property isDebugBuild флаг, указывающий, является ли сборка отладочной
 * @property isTestMode флаг, указывающий, включён ли тестовый режим приложения
 * @property isNotificationsEnabled флаг, указывающий, разрешены ли push-уведомления
 * @property isBiometricEnabled флаг, указывающий, включена ли биометрическая аутентификация
 * @property appVersion строка версии приложения
 */
public interface ConfigActions {
    /** Текущее окружение приложения. */
    public val environment: String
    /** Флаг отладочной сборки. */
    public val isDebugBuild: Boolean
    /** Флаг тестового режима. */
    public val isTestMode: Boolean
    /** Флаг включённых push-уведомлений. */
    public val isNotificationsEnabled: Boolean
    /** Флаг включённой биометрической аутентификации. */
    public val isBiometricEnabled: Boolean
    /** Версия приложения. */
    public val appVersion: String
}
