package ru.telvoro.authentication.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Sealed marker for phone screen events; implementers share this package.
 */
sealed interface PhoneViewEvent : CoreViewEvent
