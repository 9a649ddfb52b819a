package ru.telvoro.valnovia.di

/**
 * Действия для MyTracker аналитики для Биометрической авторизации.
 */
interface MyTrackerActions {
    /**
     * Отправка события в MyTracker.
     * @param eventName Название события
     * @param params Параметры события (опционально)
     */
    fun sendEvent(eventName: String, params: Map<String, Any?> = emptyMap())
}
