/*
 * Declares a factory for a form object and, nested inside, the contract for an amount input. The
 * input draws itself as Compose UI and exposes its amount both as a plain value and as a flow.
 * Callers bind it to a ViewModelStoreOwner, set its amount and enabled state in suspend calls, and
 * show text typed by InputHintType.
 */
package ru.telvoro.zalsavan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner
import app.bridge3.AmountInputActionsImpl5
import kotlinx.coroutines.flow.Flow

interface TorreTecActions {
    fun provideForm(): AmountInputActionsImpl5

    /**
     * The amount input that the host supplies: its content, amount and helper text.
     */
    interface AmountInputActions {
        @Composable
        fun renderAmountInput(modifier: Modifier)

        val amount: Double

        val amountFlow: Flow<Double?>

        fun bindViewModel(viewModelStoreOwner: ViewModelStoreOwner)

        suspend fun setAmount(amount: Double)

        suspend fun setEnabled(enabled: Boolean)

        fun setText(text: String, textType: InputHintType)

        enum class InputHintType {
            DEFAULT,
            ERROR,
            HELPER
        }
    }
}
