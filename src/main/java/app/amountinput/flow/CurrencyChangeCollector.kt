/*
 * Shows each emitted amount as the second amount while recomputing the first amount's error and
 * helper texts. A null emission publishes state with amountSecond cleared and returns, leaving the
 * other fields as they were. Otherwise the state is read, helper text is checked against the
 * emitted digits with the first amount's currency, and one copied state is published. The limit
 * error and helper hint are always derived from the first amount already in state, never from the
 * emitted one.
 */
package app.amountinput.flow

import app.amount3.AmountEntity2
import app.utils.currentValue
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.torretec.api.AmountInputApi
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewState

/**
 * Shows the received amount as the second amount; a missing amount clears it.
 */
internal class CurrencyChangeCollector(private val presenter: AmountInputViewModel): FlowCollector<AmountEntity2?> {
    override suspend fun emit(value: AmountEntity2?) {
        val amount = value ?: run {
            presenter.publishState(currentValue(presenter.state()).copy(amountSecond = null))
            return
        }

        val firstAmountState = currentValue(presenter.state()).amountFirst
        val state = currentValue(presenter.state())
        val helperContent = state.helperContent

        // For example, an emitted amount "100" is checked as "100" in the first amount's currency,
        // not in its own currency.
        val updatedMainCurrency = amount.copy(
            currencySymbol = firstAmountState.currency
        )
        val balanceChecked = presenter.buildEmptyAmountHelperText(
            updatedMainCurrency.amountString,
            updatedMainCurrency.currencySymbol
        )

        // A null result keeps the current text state; otherwise its text is replaced and its type
        // set to HELPER.
        val newHelperTextState = helperContent.textState.let { textState ->
            balanceChecked?.let { textState.copy(it, AmountInputApi.HelperTextType.HELPER) } ?: textState
        }

        // Only amountSecond and its hint come from the emitted amount; the helper hint is built
        // from a new AmountEntity2 holding the first amount's text and currency.
        presenter.publishState(
            currentValue(presenter.state())
            .copy(
                amountSecond = AmountInputViewState.InputEditTextState(
                    amount.amountString,
                    amount.currencySymbol,
                    presenter.buildEmptyAmountHint(amount)
                ),
                amountFirstError = presenter.buildLimitError(
                    firstAmountState.amount,
                    firstAmountState.currency
                ),
                helperContent = helperContent.copy(
                    textState = newHelperTextState,
                    hintTextState = presenter.buildHelperTextState(
                        AmountEntity2(
                            amountString = firstAmountState.amount,
                            currencySymbol = firstAmountState.currency
                        )
                    )
                )
            )
        )
    }
}
