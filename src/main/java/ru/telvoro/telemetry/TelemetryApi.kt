package ru.telvoro.telemetry

import ru.telvoro.telemetry.infrastructure.subsystem.TelemetrySubsystem

/**
 * Публичный API телеметрии.
 */
interface TelemetryApi {

    /**
     * Создаёт новый span (событие начала выполнения операции).
     *
     * @param screenName название экрана/фичи
     * @param eventName название события
     * @param timestamp метка времени начала
     * @param attributes дополнительные атрибуты события
     * @return идентификатор созданного span
     */
    fun startSpan(
        screenName: String,
        eventName: String,
        timestamp: Long,
        attributes: Map<String, String> = emptyMap(),
    ): String

    /**
     * Завершает span (событие окончания выполнения).
     *
     * @param spanId идентификатор span, полученный вызовом [startSpan]
     * @param timestamp метка времени окончания
     * @param attributes дополнительные атрибуты события
     */
    fun endSpan(
        spanId: String,
        timestamp: Long,
        attributes: Map<String, String> = emptyMap(),
    )

    /**
     * Логирует информационное сообщение.
     */
    fun log(
        subsystem: TelemetrySubsystem,
        message: String,
    )

    /**
     * Логирует ошибку с трейсом.
     */
    fun logError(
        subsystem: TelemetrySubsystem,
        message: String,
        throwable: Throwable,
    )
}
