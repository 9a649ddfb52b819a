package app.bridge3

import app.keyboard.KeyboardKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.telvoro.torretec.api.AmountInputApi.HelperTextType
import ru.telvoro.quasatia.TorreTecActions

/**
 * Holds no state. Each member fetches the amount input from ServiceLocator2.torreTec again on every
 * call.
 */
class AmountInputFlowBridge : TorreTecActions.AmountInputActions {
    override val amount: Double
        get() = ServiceLocator2.torreTec.showAmountInput().getAmount()

    override fun setLimits(keyNum: KeyboardKey) {
        ServiceLocator2.torreTec.showAmountInput().inputKey(keyNum)
    }

    override fun clearInput() {
        ServiceLocator2.torreTec.showAmountInput().showError()
    }

    /**
     * Maps the observeLimits flow (the current limit error text, null when there is none) to
     * whether the input is valid.
     */
    override fun observeValidation(): Flow<Boolean> =
        ServiceLocator2.torreTec.showAmountInput().observeLimits().map { it.isNullOrEmpty() }

    override fun showMessage(
        text: String?,
        textType: TorreTecActions.AmountInputActions.AmountFieldState
    ) {
        ServiceLocator2.torreTec.showAmountInput().setHelperText(
            text.orEmpty(),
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
