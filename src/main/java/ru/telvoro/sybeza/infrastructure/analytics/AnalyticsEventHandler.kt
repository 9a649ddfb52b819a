package ru.telvoro.sybeza.infrastructure.analytics

import ru.telvoro.sybeza.infrastructure.analytics.eventparam.CustomParam

/**
 * Handler для отправки аналитических событий.
 */
interface AnalyticsEventHandler {

    /**
     * Логирует событие в виде набора именованных параметров.
     */
    fun logEvent(eventName: String, vararg params: Pair<String, String?>)

    /**
     * Логирует кастомное событие.
     */
    fun logCustomEvent(eventName: String, vararg params: CustomParam)

}
