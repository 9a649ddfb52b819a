/*
 * Turns a failure while loading a template into a status screen pushed through updateState. A
 * disabled mobile provider gets its own message and status, and every other RmException shows the
 * common error text with a refresh label and TEMPLATE_ERROR status.
 */
package app.transfer4

import app.zalmelor.PrideNoStrings
import app.resources8.ViennaIconIds
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.prideno.domain.exception.MobileProviderDisabledException
import ru.telvoro.prideno.presentation.model.transfer.TransferViewState

class TemplateLoadErrorHandler(private val viewModel: TransferViewModel) : ConsumerForAll {

	override fun consume(exception: RmException) {
		// The is-check also matches subclasses of MobileProviderDisabledException.
		val statusState = if (exception is MobileProviderDisabledException) {
			TransferViewState.StatusState(
				ViennaIconIds.vienna_icon_heart_broken,
				viewModel.resourceManager.getString(PrideNoStrings.payment_mobile_provider_disabled_error),
				status = TransferViewState.StatusState.Status.MOBILE_PROVIDER_DISABLED
			)
		} else {
			TransferViewState.StatusState(
				ViennaIconIds.vienna_icon_heart_broken,
				viewModel.resourceManager.getString(PrideNoStrings.payment_mobile_common_error_status),
				viewModel.resourceManager.getString(PrideNoStrings.payment_mobile_refresh),
				false,
				TransferViewState.StatusState.Status.TEMPLATE_ERROR
			)
		}

		viewModel.updateState(statusState)
	}
}
