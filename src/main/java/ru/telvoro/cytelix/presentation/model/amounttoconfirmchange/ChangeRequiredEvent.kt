/*
 * Defines the two choices when a change is required: change the terms or leave them.
 */
package ru.telvoro.cytelix.presentation.model.amounttoconfirmchange

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ChangeRequiredEvent : CoreViewEvent {
    data object ChangeTermsClick : ChangeRequiredEvent

    data object LeaveAsIsClick : ChangeRequiredEvent
}
