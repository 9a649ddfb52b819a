/*
 * Sealed view-event type for the united form, declaring no members.
 */
package ru.telvoro.lantato.presentation.viewmodel.united

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface UnitedFormEvent : CoreViewEvent {
}
