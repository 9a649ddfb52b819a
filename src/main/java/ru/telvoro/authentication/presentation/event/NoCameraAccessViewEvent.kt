/*
 * Sealed events for the no-camera-access screen: two clicks as singleton objects, plus
 * AccessViaEmailCall, which carries a Boolean.
 */
package ru.telvoro.authentication.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface NoCameraAccessViewEvent : CoreViewEvent

/**
 * A data object has one instance and a generated toString, so comparing against it needs no
 * fields.
 */
data object NoCameraContactsClick : NoCameraAccessViewEvent

data object NoCameraSettingsClick : NoCameraAccessViewEvent

/**
 * value true asks for access by email.
 */
data class AccessViaEmailCall(val value: Boolean) : NoCameraAccessViewEvent
