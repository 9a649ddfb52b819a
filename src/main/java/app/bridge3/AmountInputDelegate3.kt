/*
 * Implements AmountInputActions by forwarding each call to the amount-input API from
 * ServiceLocator2.torreTec, and holds no state of its own. Only bindViewModel passes a maximum
 * amount and attaches a view-model owner; every other method reaches the API through
 * amountInput().
 */
package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner
import app.keyboard.KeyboardKey
import app.uimapping.CommonUiProvider
import kotlinx.coroutines.flow.Flow
import ru.telvoro.torretec.api.AmountInputApi
import ru.telvoro.norleren.AmountInputActions

class AmountInputDelegate3 : AmountInputActions {

    override fun setInputModel(keyNum: KeyboardKey) {
        amountInput().inputKey(keyNum)
    }

    override fun reset() {
        amountInput().showError()
    }

    override fun observeEvents(): Flow<*> = amountInput().observeLimits()

    @Composable
    override fun renderAmountInput(modifier: Modifier) {
        amountInput().Content(modifier)
    }

    override fun isValid(): Boolean = amountInput().isAmountValid()

    override fun clearError() {
        amountInput().showLoading()
    }

    override fun bindViewModel(viewModelStoreOwner: ViewModelStoreOwner) {
        // This call passes maximumAmount (just under ten million) and attaches the result to the
        // given owner's view-model store; amountInput() passes no maximum.
        ServiceLocator2.torreTec.showAmountInput(
            maximumAmount = 9.99999999E6
        ).attachViewModel(viewModelStoreOwner)
    }

    override fun getAmount(): Double = amountInput().getAmount()

    override fun setLimits(min: Double, max: Double) {
        // Limits are wrapped by CommonUiProvider with null as the third argument, and min and max
        // pass through unchanged.
        amountInput().updateLimits(CommonUiProvider.createLimitEntity(min, max, null))
    }

    override fun showStatus(text: String, textType: AmountInputActions.InputStatus) {
        val api = amountInput()
        // This is an exhaustive when, so each InputStatus value maps to the HelperTextType of the
        // same name, and a new InputStatus value fails to compile until it gets a branch.
        val type = when (textType) {
            AmountInputActions.InputStatus.DEFAULT -> AmountInputApi.HelperTextType.DEFAULT
            AmountInputActions.InputStatus.ERROR -> AmountInputApi.HelperTextType.ERROR
            AmountInputActions.InputStatus.HELPER -> AmountInputApi.HelperTextType.HELPER
        }
        api.setHelperText(text, type)
    }

    /**
     * This calls showAmountInput() again on every use and keeps no reference in the delegate.
     */
    private fun amountInput() = ServiceLocator2.torreTec.showAmountInput()
}
