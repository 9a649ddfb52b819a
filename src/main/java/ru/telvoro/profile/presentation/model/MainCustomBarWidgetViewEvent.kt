package ru.telvoro.profile.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * События UI для [MainCustomBarWidgetViewState].
 */
sealed interface MainCustomBarWidgetViewEvent : CoreViewEvent {

    /**
     * Клик по виджету.
     */
    data object WidgetClick : MainCustomBarWidgetViewEvent
}
