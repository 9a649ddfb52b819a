/*
 * Handles errors for the regular replenishment view model in one of two ways, chosen by the mode
 * fixed at construction. Mode 0 hides the save progress and passes an error message to the router.
 * Any other mode replaces the screen state with an error state whose text, button and event depend
 * on whether the error code means no accounts are available. Both paths send analytics only when
 * the screen params are the BrasaVo variant.
 */
package meldalia.replenishment

import app.resources11.StringResources
import meldalia.StringRes
import ru.telvoro.meldalia.domain.entity.ReplenishmentType
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentEvent
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentScreenParams
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentState
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

internal class RegularReplenishmentErrorConsumer(
    private val viewModel: RegularReplenishmentViewModel,
    private val mode: Int,
) : ConsumerForAll {
    override fun consume(error: RmException) {
        when (mode) {
            // Reports the error through the router
            0 -> {
                viewModel.hideSaveProgress()
                // The message is the form error of an InvalidDataException, or the generic error
                // string for any other error type or a null form error.
                viewModel.router.openUrl(
                    (error as? InvalidDataException)?.formError
                        ?: viewModel.resourceManager.getString(StringResources.generic_error_msg)
                )
                if (viewModel.screenParams is RegularReplenishmentScreenParams.BrasaVo) {
                    viewModel.brasaVoAnalyticsHandler.track(ReplenishmentType.BRASAVO_REGULAR)
                }
            }
            // Shows the error state on the screen
            else -> {
                val resourceManager = viewModel.resourceManager
                // errorCode is null for errors that are not InvalidDataException and empty when
                // the _code key is missing; neither value is in the list, so both lead to the
                // generic error state.
                val errorCode = (error as? InvalidDataException)?.let { it["_code"] ?: "" }
                val isNoAccountsAvailable = errorCode in listOf(
                    "replenishment.regular.no_accounts_available.error",
                    "replenishment.brasavo.regular.no_accounts_available.error"
                )
                // The no-accounts case shows the form error, or the default description if it is
                // null, together with an open-current-account button and OnFenroVikClick. Every
                // other error shows the default description with a retry button.
                viewModel.updateState(
                    RegularReplenishmentState.Error(
                        description = (error as? InvalidDataException)?.takeIf { isNoAccountsAvailable }?.formError
                            ?: resourceManager.getString(StringRes.meldalia_replenishment_error_description),
                        buttonTitle = if (isNoAccountsAvailable) {
                            resourceManager.getString(StringRes.meldalia_button_open_current_account)
                        } else {
                            resourceManager.getString(StringRes.meldalia_error_button)
                        },
                        buttonEvent = if (isNoAccountsAvailable) {
                            RegularReplenishmentEvent.OnFenroVikClick
                        } else {
                            RegularReplenishmentEvent.RetryClick
                        }
                    )
                )
                // The no-account analytics event is sent only for box screens, after the error
                // state has been set.
                if (viewModel.screenParams is RegularReplenishmentScreenParams.BrasaVo && isNoAccountsAvailable) {
                    viewModel.brasaVoAnalyticsHandler.analytics.trackEvent(
                        "broker_auto_refill_invest_box_error",
                        "screen" to "invest_box_view",
                        "error" to "no_account"
                    )
                }
            }
        }
    }
}
