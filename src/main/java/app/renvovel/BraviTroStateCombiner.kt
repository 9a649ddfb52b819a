package app.renvovel

import app.qr.mapping.BraviTroC2BViewModel
import app.resources8.ViennaIconIds
import gartero.ui.util.StateUpdate
import bravitro.c2b.BraviTroStringIds
import lanrelix.BraviTroStringRes
import java.math.BigDecimal
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.digitalrublec2b.presentation.model.AmountInputState
import ru.telvoro.digitalrublec2b.presentation.model.BraviTroC2BState
import ru.telvoro.digitalrublec2b.presentation.model.PurposeInputState
import ru.telvoro.brilavik.presentation.model.BrilaVikState

/**
 * Combines the account [SimpleLce], the amount and purpose input and the button active state
 * of a C2C or C2B view model into its screen state.
 *
 * The symbols left text is counted against a purpose limit of 210 characters.
 * The C2B state is only built when the view model has a QR model.
 */
class BraviTroStateCombiner(
    private val viewModel: BaseViewModel
) {
    /**
     * The view model passed to the constructor must be a BrilaVikViewModel, or the cast
     * below throws.
     */
    fun combineC2C(
        lce: SimpleLce<*>,
        amount: BigDecimal,
        purpose: String,
        isSubmitButtonActive: Boolean
    ): BrilaVikState {
        // recipient is always null in the combined C2C state.
        return BrilaVikState(
            stateUpdate = StateUpdate(lce),
            continueEnable = isSubmitButtonActive,
            transferAmount = amount,
            recipient = null,
            transferPurpose = purpose,
            symbolsLeft = with(viewModel as BrilaVikViewModel) {
                // The arguments are characters left and the limit; for example, a 35-character
                // purpose gives 175 and 210.
                stateMapper.resourceManager.getFormattedString(
                    BraviTroStringRes.brilavik_symbols_left,
                    210 - purpose.length,
                    210
                )
            }
        )
    }

    /**
     * The view model must be a BraviTroC2BViewModel. The result is null when it has no
     * zalsaVanModel.
     */
    fun combineC2B(
        lce: SimpleLce<*>,
        amountInputState: AmountInputState,
        purposeInputState: PurposeInputState,
        isSubmitButtonActive: Boolean
    ): BraviTroC2BState? {
        return with(viewModel as BraviTroC2BViewModel) {
             // When the QR model carries an amount, it overrides the typed value and the field
             // shows the locked icon. Otherwise the amount input state passes through unchanged.
             zalsaVanModel?.let {
                BraviTroC2BState(
                    stateUpdate = StateUpdate(lce),
                    continueEnable = isSubmitButtonActive,
                    zalsaVanModel = it,
                    amountInputState = it.amount?.let { amount ->
                        amountInputState.copy(
                            inputValue = amount,
                            inputEndIcon = ViennaIconIds.vienna_icon_locked
                        )
                    } ?: amountInputState,
                    purposeInputState = purposeInputState.copy(
                        symbolsLeftText = braviTroC2BStateMapper.resourceManager
                            .getFormattedString(
                                BraviTroStringIds.digital_ruble_c2b_symbols_left,
                                210 - purposeInputState.text.length,
                                210
                            )
                    )
                )
            }
        }
    }
}
