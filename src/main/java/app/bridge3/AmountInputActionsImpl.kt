/*
 * Adapts the amount-input module to AmountInputActions. Every member fetches AmountInputApi
 * through showAmountInput() and forwards key input, clearing, rendering and conversion to it.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner
import app.keyboard.KeyboardKey
import java.math.BigDecimal
import ru.telvoro.torretec.api.AmountInputApi
import ru.telvoro.zallelix.di.AmountInputActions

class AmountInputActionsImpl : AmountInputActions {

    /**
     * Built from the value's toString text, so the BigDecimal carries the same digits the value
     * prints as.
     */
    override val amount: BigDecimal
        get() = BigDecimal(getApi().getAmount().toString())

    override fun clearInput() { getApi().clear() }

    override fun bindViewModel(keyNum: KeyboardKey) {
        getApi().inputKey(keyNum)
    }

    @Composable
    override fun Content(modifier: Modifier) = getApi().Content(modifier)

    override fun setViewModelStoreOwner(viewModelStoreOwner: ViewModelStoreOwner) {
        // Only this call passes a maximumAmount (1.0E9); getApi calls showAmountInput without it.
        ServiceLocator2.amountInput.showAmountInput(maximumAmount = 1.0E9).attachViewModel(viewModelStoreOwner)
    }

    override suspend fun convertAmount(amount: Double) {
        getApi().convertAmount(amount)
    }

    private fun getApi(): AmountInputApi {
        return ServiceLocator2.amountInput.showAmountInput()
    }

}
