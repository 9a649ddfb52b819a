/*
 * Returns a coroutine that submits a transfer from the given account to the selected destination.
 * It first reports a Transfer_Executed analytics event, adding credit-card carousel details when
 * the destination is a credit account. It then builds a TransferInitEntity from the form state and
 * sends it directly or through initialisation, as the feature toggle decides.
 */
package a2a.transfer2

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.a2a.domain.entity.TransferInitEntity
import ru.telvoro.a2a.presentation.model.FastSum
import ru.telvoro.a2a.presentation.model.TransactionSourceModel
import ru.telvoro.businessmodel.account.AccountType

internal fun A2ATransferViewModel.transferSubmitLambda(
	sourceAccount: TransactionSourceModel.AccountSource
): suspend CoroutineScope.() -> Unit = {
	val fromAccount = accountModelMapper.map(sourceAccount.value)
	val toAccount = requireNotNull(selectedToAccount)
	val creditCardChips = creditCardChips
	val selectedChips = selectedChips
	// State of the credit card chips carousel reported to analytics
	val carouselTabState = when {
		// Branch order matters: missing creditCardChips gives ERROR even if chips are selected.
		creditCardChips == null -> {
			"ERROR"
		}
		selectedChips != null -> {
			// A null carouselItems yields NOT_DISPLAYED, and an empty list makes first() throw.
			if (carouselItems?.first() is FastSum.CcAmount) {
				"DISPLAYED"
			} else {
				"NOT_DISPLAYED"
			}
		}
		else -> "EMPTY"
	}

	val formState = torreTecActions.getFormState()
	val isFromAccount = formState.isSourceAmount()

	val transferSum = requestedAmount
	val properties = mutableMapOf(
		amplitudeAnalyticsEventHandler.entryPointPair(),
		"product_bundle" to "${fromAccount.type.amplitudeProductCode}_account_TO_${toAccount.type.amplitudeProductCode}_account",
		"sum_tap" to isFastSumTapped.toString(),
	)
	if (toAccount.type == AccountType.CREDIT) {
		// Carousel fields are added only for credit destinations, so other bundles report just the
		// three base properties.
		properties.putAll(
			mapOf(
				"cc_tab" to carouselTabState,
				"cc_tab_sum" to amount.toString(),
				"cc_transfer_sum" to transferSum.toString()
			)
		)
	}
	amplitudeAnalyticsEventHandler.trackEvent("Transfer_Executed", properties)

	val transferInitEntity = TransferInitEntity(
		if (isFromAccount) formState.getSourceAmount() else formState.getTargetAmount(),
		fromAccount,
		toAccount,
		formState.isSourceAmount()
	)

	// The toggle decides whether the transfer is submitted directly or initialised first
	if (transferFeatureToggle.isDirectTransferEnabled()) {
		submitTransfer(transferInitEntity)
	} else {
		submitTransferInit(transferInitEntity)
	}
}
