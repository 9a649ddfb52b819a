package app.bridge3

import app.keyboard.KeyboardKey
import kotlinx.coroutines.flow.Flow
import ru.telvoro.torretec.api.AmountInputApi.HelperTextType
import ru.telvoro.quasatia.TorreTecActions

/**
 * Holds no state. Each member fetches the amount input from Mediators.torreTec again on every
 * call.
 */
class AmountInputFlowBridge : TorreTecActions.AmountInputActions {
    override fun getAmount() = Mediators.torreTec.showAmountInput().amount

    override fun setLimits(keyNum: KeyboardKey) {
        Mediators.torreTec.showAmountInput().inputKey(keyNum)
    }

    override fun clearInput() {
        Mediators.torreTec.showAmountInput().showError()
    }

    /**
     * Returns the observeLimits flow unchanged. Collectors receive whatever that flow emits, with
     * no mapping here.
     */
    override fun observeValidation(): Flow<Boolean> = Mediators.torreTec.showAmountInput().observeLimits()

    override fun showMessage(
        text: String,
        textType: TorreTecActions.AmountInputActions.AmountFieldState
    ) {
        Mediators.torreTec.showAmountInput().setHelperText(
            text,
            when (textType) {
                TorreTecActions.AmountInputActions.AmountFieldState.ERROR -> HelperTextType.ERROR
                TorreTecActions.AmountInputActions.AmountFieldState.HELPER -> HelperTextType.HELPER
                TorreTecActions.AmountInputActions.AmountFieldState.DEFAULT -> HelperTextType.DEFAULT
            }
        )
    }

    override fun resetAmount() {
        Mediators.torreTec.showAmountInput().hideHelperText()
    }

    override fun hasErrors() = Mediators.torreTec.showAmountInput().isAmountValid()
}
