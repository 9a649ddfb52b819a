package ru.telvoro.authsettings

/**
 * Действия аналитики для авторизации и настроек.
 */
interface AnalyticsActions {
    /**
     * Отправляет событие аналитики с указанным именем и параметрами.
     * @param eventName название события
     * @param params параметры события
     */
    fun trackEvent(eventName: String, params: Map<String, Any>)
}
