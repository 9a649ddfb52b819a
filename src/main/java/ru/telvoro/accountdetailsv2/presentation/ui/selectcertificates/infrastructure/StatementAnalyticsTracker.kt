package ru.telvoro.accountdetailsv2.presentation.ui.selectcertificates.infrastructure

/**
 * Интерфейс для отправки аналитики на экране выбора справки.
 */
internal interface StatementAnalyticsTracker {
    /**
     * Отправляет событие в аналитическую систему.
     *
     * @param eventName Название события в системе аналитики
     */
    fun trackEvent(eventName: String)
}
