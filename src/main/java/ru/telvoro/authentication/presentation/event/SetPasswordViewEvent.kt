package ru.telvoro.authentication.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Sealed marker for set-password screen events; implementers share this package.
 */
sealed interface SetPasswordViewEvent : CoreViewEvent
