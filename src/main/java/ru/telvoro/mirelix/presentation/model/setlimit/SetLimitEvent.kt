/*
 * Set-limit screen events: back, amount text edits, and continue with the entered amount as raw
 * text.
 */
package ru.telvoro.mirelix.presentation.model.setlimit

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface SetLimitEvent : CoreViewEvent {

    data object BackClick : SetLimitEvent
    data class AmountValueChange(val value: String) : SetLimitEvent
    data class ContinueClick(val amount: String) : SetLimitEvent
}
