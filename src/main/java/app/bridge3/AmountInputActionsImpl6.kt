/*
 * Adapts the amount-input actions to the amount-input API, which each method looks up again
 * through ServiceLocator2.torreTec.showAmountInput() instead of holding a reference. The amount
 * flow and the current amount pass straight through. showMessage first maps the action-side state
 * to the API's helper-text type.
 */
package app.bridge3

import kotlinx.coroutines.flow.Flow
import ru.telvoro.torretec.api.AmountInputApi
import ru.telvoro.velsavel.TorreTecActions

/**
 * Реализация [TorreTecActions.AmountInputActions] на основе [ServiceLocator2.torreTec].
 */
class AmountInputActionsImpl6 : TorreTecActions.AmountInputActions {
    override fun observeAmount(): Flow<String> {
        return ServiceLocator2.torreTec.showAmountInput().observeLimits()
    }

    override fun getAmount(): Double {
        return ServiceLocator2.torreTec.showAmountInput().getAmount()
    }

    override fun showMessage(
        text: String,
        textType: TorreTecActions.AmountInputActions.AmountInputState2,
    ) {
        // The when is an exhaustive expression over the three enum values, so a new
        // AmountInputState2 value will not compile until it is mapped here.
        val apiState = when (textType) {
            TorreTecActions.AmountInputActions.AmountInputState2.DEFAULT -> AmountInputApi.HelperTextType.DEFAULT
            TorreTecActions.AmountInputActions.AmountInputState2.ERROR -> AmountInputApi.HelperTextType.ERROR
            TorreTecActions.AmountInputActions.AmountInputState2.HELPER -> AmountInputApi.HelperTextType.HELPER
        }
        ServiceLocator2.torreTec.showAmountInput().setHelperText(text, apiState)
    }

    override fun clearInput() {
        ServiceLocator2.torreTec.showAmountInput().showError()
    }
}
