package ru.telvoro.authentication.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Sealed marker for username screen events; subtypes share this package.
 */
sealed interface UsernameViewEvent : CoreViewEvent
