/*
 * Computes the next calculation screen state for QualeTraCalcViewModel without reading the
 * previous one: kind 0 gives NoSuitableCards with two texts from the owner's resources, and any
 * other kind gives Content wrapping the owner's current calcModel.
 */
package qualetra.calculation

import app.torratix.QualeTraStrings
import ru.telvoro.qualetra.presentation.model.calculation.QualeTraCalcViewState

class QualeTraStateUpdater(
    private val owner: QualeTraCalcViewModel,
    private val kind: Int,
) : (QualeTraCalcViewState) -> QualeTraCalcViewState {

    override fun invoke(initialState: QualeTraCalcViewState): QualeTraCalcViewState {
        when (kind) {
            0 -> {
                // Both texts follow isInstallmentAllowed: when it is true, the _cash variants of
                // the two strings are used, otherwise the plain ones; the check is made once per
                // string.
                val noSuitableCards =
                    if (owner.configActions.isInstallmentAllowed()) {
                        owner.resources.getString(QualeTraStrings.qualetra_no_suitable_cards_cash)
                    } else {
                        owner.resources.getString(QualeTraStrings.qualetra_no_suitable_cards)
                    }

                val installment =
                    if (owner.configActions.isInstallmentAllowed()) {
                        owner.resources.getString(QualeTraStrings.qualetra_then_you_can_get_an_installment_cash)
                    } else {
                        owner.resources.getString(QualeTraStrings.qualetra_then_you_can_get_an_installment)
                    }
                return QualeTraCalcViewState.NoSuitableCards(
                    noSuitableCards,
                    installment,
                )
            }

            else -> return QualeTraCalcViewState.Content(owner.calcModel)
        }
    }
}
