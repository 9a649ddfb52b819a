package ru.telvoro.authentication.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Sealed marker for secret-word screen events; subtypes share this package.
 */
sealed interface SecretWordViewEvent : CoreViewEvent
