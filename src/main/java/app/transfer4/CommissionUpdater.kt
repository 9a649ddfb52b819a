/*
 * Recomputes the transfer commission for one amount and shows the result under the amount field.
 * It asks the transfer interactor for the commission, checks the entered amount against the
 * selected account's balance plus that commission, then stores the commission on the view model
 * and sets the field's helper text and input state. The cast of stateData to Content throws unless
 * the content state is already shown.
 */
package app.transfer4

import app.info.Utils2
import app.zalmelor.PrideNoStrings
import app.ui.helpers3.AppHelpers
import java.math.BigDecimal
import ru.telvoro.prideno.AmountInputActions
import ru.telvoro.prideno.presentation.model.transfer.TransferViewState
import ru.telvoro.uiext.NumberFormats

class CommissionUpdater(
	private val viewModel: TransferViewModel,
	private val amount: BigDecimal
) {

	suspend fun update() {
		viewModel.amountInput.requestFocus()

		val state = viewModel.stateData as TransferViewState.Content
		val commission = viewModel.transferInteractor.checkTransferAmount(amount)
		val sourceAccount = state.accounts.get(state.selectedAccountIndex)
		val inputAmount = viewModel.amountInput.amount
		// A null balance counts as zero, and going through toString turns any numeric balance type
		// into a BigDecimal.
		val balance: BigDecimal = sourceAccount.balance?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO

		val inputState: AmountInputActions.InputState2 = if (TransferViewModel.isAmountExceedingBalance(
				inputAmount,
				balance,
				commission.amount
			)
		) {
			AmountInputActions.InputState2.ERROR
		} else {
			AmountInputActions.InputState2.DEFAULT
		}

		// The error message wins over everything else; otherwise a zero commission gets the
		// no-commission text, and any other commission is formatted, stripped of zero decimals and
		// joined to its currency with a space.
		val helperText = if (inputState === AmountInputActions.InputState2.ERROR) {
			viewModel.balanceErrorMessage(commission)
		} else if (AppHelpers.isZero(commission.amount)) {
			viewModel.resourceManager.getString(PrideNoStrings.payment_mobile_no_commission)
		} else {
			val formattedAmount = NumberFormats.stripZeroDecimals(NumberFormats.formatAmount(commission.amount))
			val currency = commission.currency
			val fullText = Utils2.concat3(formattedAmount, " ", currency)
			viewModel.resourceManager.getFormattedString(PrideNoStrings.payment_mobile_commission, fullText)
		}

		// The commission is stored before the field is updated, so later reads of
		// viewModel.commission match the text on screen.
		viewModel.commission = commission
		viewModel.amountInput.setInputState(helperText, inputState)
	}
}
