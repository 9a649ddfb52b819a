/*
 * Builds a CreateOrderState from the account load state and the three input states. It flags an
 * amount above an activated account's balance and turns an optional next transfer date into a
 * localized label.
 */
package app.bravitro.createorder

import app.capture.formatDateDotted
import app.bravitro.transfers.DaldeVanStringIds
import app.lce.LceUiState
import numbers.orZero
import java.time.LocalDate
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.daldevan.presentation.model.InputState
import ru.telvoro.daldevan.presentation.model.create.CreateOrderState
import ru.telvoro.uiext.normalizeNumber

class CreateOrderStateCombiner(
    private val viewModel: CreateOrderViewModel,
) {
    operator fun invoke(
        accountState: SimpleLce<*>,
        amountInput: InputState,
        nameInput: InputState,
        messageInput: InputState,
        nextTransferDate: LocalDate?,
    ): CreateOrderState {
        val accountUiState = LceUiState(accountState)
        // Any data other than Activated, including null, gives null here, so insufficientBalance
        // stays false.
        val activated = accountState.data as? BraviTroAccountState.Activated
        // A missing balance counts as zero
        val insufficientBalance = activated?.let {
            val amount = normalizeNumber(amountInput.value, true)
            val balance = it.balanceAmount.orZero()
            // If the normalized text does not parse, the amount counts as zero and is never
            // flagged; an amount of 150 against a balance of 100 is flagged.
            amount.toBigDecimalOrNull().orZero() > balance
        } ?: false
        // Without a date the label is null.
        val nextTransferText = nextTransferDate?.let {
            viewModel.createOrderStateMapper.resourceProvider.getString(
                DaldeVanStringIds.daldevan_frequency_next_transfer,
                formatDateDotted(it)
            )
        }
        return CreateOrderState(
            accountUiState, amountInput, nameInput, messageInput, insufficientBalance, nextTransferText
        )
    }
}
