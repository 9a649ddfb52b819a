package app.bridge3

import app.keyboard.KeyboardKey
import kotlinx.coroutines.flow.Flow
import ru.telvoro.torretec.api.AmountInputApi.HelperTextType
import ru.telvoro.quasatia.TorreTecActions

/**
 * Holds no state. Each member fetches the amount input from ServiceLocator2.torreTec again on every
 * call.
 */
class AmountInputFlowBridge : TorreTecActions.AmountInputActions {
    override fun getAmount() = ServiceLocator2.torreTec.showAmountInput().amount

    override fun setLimits(keyNum: KeyboardKey) {
        ServiceLocator2.torreTec.showAmountInput().inputKey(keyNum)
    }

    override fun clearInput() {
        ServiceLocator2.torreTec.showAmountInput().showError()
    }

    /**
     * Returns the observeLimits flow unchanged. Collectors receive whatever that flow emits, with
     * no mapping here.
     */
    override fun observeValidation(): Flow<Boolean> = ServiceLocator2.torreTec.showAmountInput().observeLimits()

    override fun showMessage(
        text: String,
        textType: TorreTecActions.AmountInputActions.AmountFieldState
    ) {
        ServiceLocator2.torreTec.showAmountInput().setHelperText(
            text,
            when (textType) {
                TorreTecActions.AmountInputActions.AmountFieldState.ERROR -> HelperTextType.ERROR
                TorreTecActions.AmountInputActions.AmountFieldState.HELPER -> HelperTextType.HELPER
                TorreTecActions.AmountInputActions.AmountFieldState.DEFAULT -> HelperTextType.DEFAULT
            }
        )
    }

    override fun resetAmount() {
        ServiceLocator2.torreTec.showAmountInput().hideHelperText()
    }

    override fun hasErrors() = ServiceLocator2.torreTec.showAmountInput().isAmountValid()
}
