/*
 * Writes each amount emitted by a flow into the presenter's state as the first amount. For every
 * value it reads the current state, asks the presenter for an empty-amount helper text, a hint, a
 * limit error and a helper hint state, all built from that amount, and publishes one copied state.
 * Each emission rebuilds the first-amount fields from scratch.
 */
package app.amountinput.flow

import app.amount3.AmountEntity2
import app.utils.currentValue
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.torretec.api.AmountInputApi
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewState

internal class AmountInputCollector(private val presenter: AmountInputViewModel) : FlowCollector<AmountEntity2> {
    override suspend fun emit(value: AmountEntity2) {
        val amount = value
        // The helper content is taken from this read, while the published copy below starts from a
        // fresh read of the state.
        val state = currentValue(presenter.state())
        val helperContent = state.helperContent
        val balanceChecked = presenter.buildEmptyAmountHelperText(
            amount.amountString,
            amount.currencySymbol
        )

        // A null helper text keeps the existing text state unchanged; otherwise the returned text
        // replaces its first property and the type becomes HELPER.
        val newHelperTextState = helperContent.textState.let { textState ->
            balanceChecked?.let { textState.copy(it, AmountInputApi.HelperTextType.HELPER) } ?: textState
        }

        // The limit error is recomputed from the emitted amount and currency, so it replaces any
        // earlier error for the first amount.
        presenter.publishState(
            currentValue(presenter.state())
            .copy(
                amountFirst = AmountInputViewState.InputEditTextState(
                    amount.amountString,
                    amount.currencySymbol,
                    presenter.buildEmptyAmountHint(amount)
                ),
                amountFirstError = presenter.buildLimitError(
                    amount.amountString,
                    amount.currencySymbol
                ),
                helperContent = helperContent.copy(
                    textState = newHelperTextState,
                    hintTextState = presenter.buildHelperTextState(amount)
                )
            )
        )
    }
}
