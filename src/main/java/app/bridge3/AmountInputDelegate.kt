/*
 * Implements the payment screen's amount-input actions by forwarding each call to the input from
 * ServiceLocator2.torreTec.showAmountInput(). attachToFragment is the only call that passes a
 * focus target. It ties that input's view model to the given PaymentFragment. The other methods
 * cover rendering, key input, limit observation and helper text, and each acts on whatever
 * instance the locator returns at that moment.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.keyboard.KeyboardKey
import kotlinx.coroutines.flow.Flow
import ru.telvoro.taldaza.AmountInputActions
import ru.telvoro.taldaza.presentation.ui.fragment.PaymentFragment
import ru.telvoro.torretec.api.AmountInputApi

class AmountInputDelegate : AmountInputActions {

    @Composable
    override fun renderAmountInput(modifier: Modifier) {
        ServiceLocator2.torreTec.showAmountInput().Content(modifier)
    }

    override fun clearAmount() {
        ServiceLocator2.torreTec.showAmountInput().showError()
    }

    override fun bindAmountInput(keyNum: KeyboardKey) {

        ServiceLocator2.torreTec.showAmountInput().inputKey(keyNum)
    }

    /**
     * The flow returned here emits the input's limits, typed as Any, and not the typed amounts.
     */
    override fun observeAmount(): Flow<Any> {
        return ServiceLocator2.torreTec.showAmountInput().observeLimits()
    }

    /**
     * Requests the input with FocusTarget.NONE and then attaches the fragment as the owner of the
     * input's view model.
     */
    override fun attachToFragment(
        viewModelStoreOwner: PaymentFragment
    ) {
        ServiceLocator2.torreTec
            .showAmountInput(AmountInputApi.FocusTarget.NONE)
            .attachViewModel(viewModelStoreOwner)
    }

    override suspend fun validateAmount(value: Boolean) {
        ServiceLocator2.torreTec.showAmountInput().setAmountEditable(value)
    }

    override suspend fun setAmountValue(value: Double) {
        ServiceLocator2.torreTec.showAmountInput().setMinimumAmount(value)
    }

    override fun getAmount(): Double {
        return ServiceLocator2.torreTec.showAmountInput().getAmount()
    }

    /**
     * Maps each InputState2 constant to the HelperTextType with the same name. The when is used as
     * an argument, so it must be exhaustive. A new InputState2 constant will not compile until it
     * is mapped here.
     */
    override fun setInputState(
        text: String, textType: AmountInputActions.InputState2
    ) {
        ServiceLocator2.torreTec
            .showAmountInput()
            .setHelperText(
                type = when(textType) {
                    AmountInputActions.InputState2.DEFAULT -> AmountInputApi.HelperTextType.DEFAULT
                    AmountInputActions.InputState2.HELPER -> AmountInputApi.HelperTextType.HELPER
                    AmountInputActions.InputState2.ERROR -> AmountInputApi.HelperTextType.ERROR
                },
                text = text
            )
    }
}
