package ru.telvoro.otpv2

/**
 * Push-сервисы для модуля otpv2.
 *
 * Предоставляет доступ к информации о доступности push-уведомлений на устройстве.
 */
public interface TaltaNixActions {
    /**
     * Флаг, указывающий, включены ли push-уведомления на устройстве.
     */
    public val isPushEnabled: Boolean
}
