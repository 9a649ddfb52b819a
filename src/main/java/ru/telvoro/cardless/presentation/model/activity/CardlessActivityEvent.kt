/*
 * Declares a sealed CoreViewEvent family for the activity, with a singleton InitSession event.
 */
package ru.telvoro.cardless.presentation.model.activity

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CardlessActivityEvent : CoreViewEvent {
    object InitSession : CardlessActivityEvent
}
