package ru.telvoro.talnenor

/** Методы модуля аналитики. */
public interface AnalyticsActions {
    /**
     * Логирование событий.
     * @param name название цели аналитики.
     * @param params добавляемые параметры.
     */
    public fun logEvent(name: String, vararg params: Pair<Any?, Any?>): Unit
}
