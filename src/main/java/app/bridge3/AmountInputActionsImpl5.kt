/*
 * Adapts the amount-input actions contract to the API returned by
 * ServiceLocator2.torreTec.showAmountInput(), which each member looks up again instead of holding
 * a reference. bindViewModel is the only call here that passes a maximumAmount, and it attaches a
 * ViewModel owner; the other members read or update values through the same lookup.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.flow.Flow
import ru.telvoro.torretec.api.AmountInputApi
import ru.telvoro.zalsavan.TorreTecActions

class AmountInputActionsImpl5 : TorreTecActions.AmountInputActions {
    @Composable
    override fun renderAmountInput(modifier: Modifier) {
        ServiceLocator2.torreTec.showAmountInput().Content(modifier)
    }

    override val amount: Double
        get() = ServiceLocator2.torreTec.showAmountInput().getAmount()

    override val amountFlow: Flow<Double?>
        get() = ServiceLocator2.torreTec.showAmountInput().observeAmount()

    override fun bindViewModel(viewModelStoreOwner: ViewModelStoreOwner) {
        // The cap is passed as 1E7, that is 10,000,000, and no other call in this class supplies
        // one.
        ServiceLocator2.torreTec.showAmountInput(maximumAmount = 1E7).attachViewModel(viewModelStoreOwner)
    }

    override suspend fun setAmount(amount: Double) {
        ServiceLocator2.torreTec.showAmountInput().setMinimumAmount(amount)
    }

    override suspend fun setEnabled(enabled: Boolean) {
        ServiceLocator2.torreTec.showAmountInput().setAmountEditable(enabled)
    }

    override fun setText(text: String, textType: TorreTecActions.AmountInputActions.InputHintType) {
        val api = ServiceLocator2.torreTec.showAmountInput()
        // The when is used as a value with no else branch, so every InputHintType must map to a
        // HelperTextType; each maps by the same name, e.g. ERROR becomes HelperTextType.ERROR.
        val helperTextType = when (textType) {
            TorreTecActions.AmountInputActions.InputHintType.DEFAULT -> AmountInputApi.HelperTextType.DEFAULT
            TorreTecActions.AmountInputActions.InputHintType.ERROR -> AmountInputApi.HelperTextType.ERROR
            TorreTecActions.AmountInputActions.InputHintType.HELPER -> AmountInputApi.HelperTextType.HELPER
        }
        api.setHelperText(
            text,
            helperTextType,
        )
    }
}
