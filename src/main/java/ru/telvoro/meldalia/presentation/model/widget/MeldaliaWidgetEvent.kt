package ru.telvoro.meldalia.presentation.model.widget

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Events the meldalia widget sends to its view model; none carries data.
 */
sealed interface MeldaliaWidgetEvent : CoreViewEvent {

    /**
     * Клик по виджету.
     */
    data object OnClick : MeldaliaWidgetEvent

    /**
     * Событие, полученное при вызове onResume() фрагмента с компонентом.
     */
    data object OnResumed : MeldaliaWidgetEvent

    /**
     * Кнопка "Повторить запрос".
     */
    data object RetryClick : MeldaliaWidgetEvent
}
