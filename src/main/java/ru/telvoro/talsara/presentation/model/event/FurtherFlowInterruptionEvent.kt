/*
 * Sealed CoreViewEvent set for an interruption screen with back handling and two buttons; none of
 * its events carry data.
 */
package ru.telvoro.talsara.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface FurtherFlowInterruptionEvent : CoreViewEvent {
    data object OnBackPressed : FurtherFlowInterruptionEvent
    data object FirstButtonPressed : FurtherFlowInterruptionEvent
    data object SecondButtonPressed : FurtherFlowInterruptionEvent
}
