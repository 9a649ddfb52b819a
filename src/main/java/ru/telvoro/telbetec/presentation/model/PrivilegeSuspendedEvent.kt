/*
 * Two data-free view events: writing to support, and going back.
 */
package ru.telvoro.telbetec.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface PrivilegeSuspendedEvent : CoreViewEvent {
    data object WriteSupportClick : PrivilegeSuspendedEvent
    data object BackClick : PrivilegeSuspendedEvent
}
