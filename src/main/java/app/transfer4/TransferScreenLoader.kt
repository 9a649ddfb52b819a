/*
 * Builds the transfer screen. It loads availability and accounts together, shows a status screen
 * and stops if the transfer is unavailable or there are no accounts, and otherwise loads limits
 * for the starting account and sets up quick-sum suggestions. It then publishes the Content state
 * with the provider icon and colour, selects the source account and, for a template, validates its
 * amount.
 */
package app.transfer4

import app.zalmelor.PrideNoStrings
import app.resources8.ViennaIconIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.telvoro.prideno.domain.entity.AvailabilityEntity
import ru.telvoro.prideno.presentation.model.transfer.TransferViewState
import ru.telvoro.uiext.NumberFormats

class TransferScreenLoader(private val viewModel: TransferViewModel) {

	suspend fun load(scope: CoroutineScope) {
		// Availability and accounts are requested in parallel
		val availabilityDeferred = scope.async { viewModel.loadAvailability() }
		val accountsDeferred = scope.async { viewModel.loadAccounts() }

		val availability = availabilityDeferred.await()
		val accounts = accountsDeferred.await()

		// Availability is checked first, so an unavailable transfer shows its status even when the
		// account list is empty as well.
		if (availability is AvailabilityEntity.NotAvailable) {
			viewModel.state.m(
				TransferViewState.StatusState(
					ViennaIconIds.vienna_icon_mobile_push_confirm,
					availability.message ?: viewModel.resourceManager.getString(PrideNoStrings.payment_mobile_common_error_status),
					status = TransferViewState.StatusState.Status.TRANSFER_NOT_AVAILABLE
				)
			)
			return
		}
		if (accounts.isEmpty()) {
			viewModel.state.m(
				TransferViewState.StatusState(
					ViennaIconIds.vienna_icon_rouble_currency,
					viewModel.resourceManager.getString(PrideNoStrings.payment_mobile_empty_accounts_description),
					viewModel.resourceManager.getString(PrideNoStrings.payment_mobile_empty_account_button_text),
					true,
					TransferViewState.StatusState.Status.ACCOUNT_NOT_FOUND
				)
			)
			return
		}

		val defaultAccountCba = viewModel.accountId
		val transferInteractor = viewModel.transferInteractor
		val providerId = viewModel.resolveProviderId().toInt()
		// Falls back to the first account when the requested one is absent
		val initialAccount = accounts.firstOrNull { it.id == defaultAccountCba } ?: accounts.first()
		// Limits come from the starting account's cba and are handed to onLimitsLoaded before the
		// content state exists.
		val limits = transferInteractor.confirmTransfer(providerId, initialAccount.cba)
		viewModel.onLimitsLoaded(limits)

		val quickSums = viewModel.getQuickSumsUseCase.getQuickSums()

		// Each label is the sum with a ₽ suffix; the click callback maps the tapped index back to
		// the same quickSums element.
		viewModel.amountInput.setSuggestedAmounts(
			quickSums.map { NumberFormats.formatNullableWithSuffix("₽", it.toDouble()) },
			{ index: Int -> viewModel.onWelnoRioSelected(quickSums.elementAt(index)) }
		)

		val transferData = viewModel.transferData
		val selectedContact = transferData.getSelectedContact2()
		val template = viewModel.templateData
		val iconUrl = viewModel.providerIconMapper
			.resolveIconUrl(template?.providerIconUrl ?: transferData.getSelectedMobileProvider2()?.icon ?: "")
		val color = viewModel.providerColorMapper.resolveColor(viewModel.resolveProviderId())

		viewModel.state.m(
			TransferViewState.Content(accounts, selectedContact, iconUrl, color = color)
		)

		// Unlike initialAccount, this has no fallback: indexOfFirst gives -1 when no account id
		// matches.
		val requestedIndex = accounts.indexOfFirst { it.id == defaultAccountCba }
		viewModel.selectSourceAccount(requestedIndex)

		val templateEntity = viewModel.template
		// Validation runs only after Content is published, so it acts on the visible field.
		if (templateEntity != null) {
			viewModel.amountInput.validateAmount(templateEntity.amount)
		}
	}
}
