/*
 * User actions on the withdrawal amount step; UpdateAmount carries the whole TextFieldValue, so
 * cursor and selection travel with the typed text.
 */
package ru.telvoro.cytelix.presentation.model.requestwithdrawal

import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface RequestWithdrawalAmountEvent : CoreViewEvent {
    data class UpdateAmount(val amount: TextFieldValue) : RequestWithdrawalAmountEvent
    data object NextClick : RequestWithdrawalAmountEvent
    data object BackClick : RequestWithdrawalAmountEvent
}
