package ru.telvoro.zallelix.di

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner
import app.keyboard.KeyboardKey
import app.coroutines9.ViewModelActionCoroutine
import java.math.BigDecimal

/**
 * Public so the host app supplies the amount input that the calculator reads and clears.
 */
public interface AmountInputActions {
    /**
     * BigDecimal keeps exact decimal digits for money, so 0.1 + 0.2 stays 0.3 rather than a
     * rounded double.
     */
    public val amount: BigDecimal

    public fun bindViewModel(amountInputViewModel: KeyboardKey)

    /**
     * The result is Any?, so callers must check its type and handle null themselves.
     */
    public fun convertAmount(value: Double, actionOnValue: ViewModelActionCoroutine): Any?

    @Composable
    public fun Content(modifier: Modifier)

    public fun clearInput()

    public fun setViewModelStoreOwner(viewModelStoreOwner: ViewModelStoreOwner)
}
