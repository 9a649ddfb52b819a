package ru.telvoro.authentication.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Implementations must sit in this module and package because the interface is sealed.
 */
sealed interface NoCameraAccessViewEvent : CoreViewEvent
