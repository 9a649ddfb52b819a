/*
 * Reacts to an RmException for a PromoViewModel, with the integer kind fixed at construction
 * choosing the reaction.
 */
package app.cashback.promo

import zallelix.StringResources
import commonstrings.StringResources as GenericStrings
import promostate.PromoViewState
import ru.telvoro.zallelix.presentation.ui.promo.model.PromoErrorState
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import app.screen.types.ErrorScreenType

class PromoErrorConsumer(
    private val viewModel: PromoViewModel,
    private val kind: Int,
) : ConsumerForAll {

    override fun consume(e: RmException) {
        when (kind) {
            // Kind 0 resets the V1 state to false, shows the promo-specific error message and
            // records a PROMO error in analytics.
            0 -> {
                // Only the V1 state is expected here; anything else fails
                viewModel.getStateData() as PromoViewState.V1
                viewModel.setStateData(PromoViewState.V1(false))
                viewModel.router.showMessage(StringResources.zallelix_promo_error_message)
                viewModel.analyticsManager.trackError(ErrorScreenType.PROMO)
            }
            // Kind 1 switches the long flag off and shows the generic error message.
            1 -> {
                viewModel.setLongEnabled(false)
                viewModel.router.showMessage(GenericStrings.generic_error_msg)
            }

            // Kind 2 and every other value take the same path, clearing the loading indicator
            // through updateState.
            2 -> viewModel.updateState(PromoErrorState(showLoading = false))
            else -> viewModel.updateState(PromoErrorState(showLoading = false))
        }
    }
}
