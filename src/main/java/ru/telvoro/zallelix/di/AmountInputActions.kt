/*
 * Defines an amount-entry contract that combines a Compose input view, a readable BigDecimal
 * amount and a suspending conversion from Double values.
 */
package ru.telvoro.zallelix.di

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner
import app.keyboard.KeyboardKey
import java.math.BigDecimal

public interface AmountInputActions {
    /**
     * Typed as BigDecimal, whereas convertAmount accepts a Double.
     */
    public val amount: BigDecimal

    public fun bindViewModel(amountInputViewModel: KeyboardKey)

    /**
     * Suspends until the amount input has converted the value.
     */
    public suspend fun convertAmount(value: Double)

    @Composable
    public fun Content(modifier: Modifier)

    public fun clearInput()

    public fun setViewModelStoreOwner(viewModelStoreOwner: ViewModelStoreOwner)
}
