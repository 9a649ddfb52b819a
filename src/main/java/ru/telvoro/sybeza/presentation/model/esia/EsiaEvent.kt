package ru.telvoro.sybeza.presentation.model.esia

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * События экрана ЕСИА.
 */
sealed class EsiaEvent : CoreViewEvent {

    /**
     * Обновить данные.
     */
    object Refresh : EsiaEvent()

    /**
     * Показать ошибку HTTP.
     */
    object ShowHttpError : EsiaEvent()

    /**
     * Проверить URL.
     */
    data class CheckUrl(
        val url: String,
    ) : EsiaEvent()
}
