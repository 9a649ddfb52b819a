package ru.telvoro.authentication.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Sealed marker for card-number input screen events, extending CoreViewEvent.
 */
sealed interface PanInputViewEvent : CoreViewEvent
