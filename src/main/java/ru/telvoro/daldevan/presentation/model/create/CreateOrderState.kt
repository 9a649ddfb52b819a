/*
 * Holds the immutable order-creation screen state: account load status, amount, name and message
 * inputs, a balance-tips flag and an optional first-transfer description.
 */
package ru.telvoro.daldevan.presentation.model.create

import androidx.compose.runtime.Immutable
import gartero.ui.util.StateUpdate
import ru.telvoro.daldevan.presentation.model.InputState

@Immutable
data class CreateOrderState(
    val braviTroAccountState: StateUpdate<*>,
    val amountInputState: InputState,
    val nameInputState: InputState,
    val messageInputState: InputState,
    val showBalanceTips: Boolean,
    val firstTransferDescription: String?,
)
