/*
 * Contract for an amount-entry component: suspend helpers format, validate and convert amounts,
 * setters push input state and currency items, and Content draws the component in Compose.
 */
package ru.telvoro.cardless

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner

import currency.SelectedCurrency

import inputstate.InputState

import java.math.BigDecimal
import java.util.ArrayList

import kotlinx.coroutines.flow.Flow

interface AmountInputActions {
    suspend fun formatAmount(amount: Double): String
    /**
     * The result is Any?, so callers must check its runtime type themselves.
     */
    suspend fun validate(amount: String): Any?
    suspend fun convertAmount(
        amount: BigDecimal,
        currencyCode: String
    ): BigDecimal

    fun bindState(state: InputState)

    fun setInputState(data: String, inputState: InputState2)
    fun updateItems(values: ArrayList<String>, reference: SelectedCurrency)
    fun openSelection(
        mode: SelectionMode,
        rootDestination: String,
        type: Int,
        owner: ViewModelStoreOwner
    )
    /**
     * Tells openSelection what may be chosen; it has exactly three values.
     */
    enum class SelectionMode {
        BOTH,
        FIRST,
        NONE
    }
    enum class InputState2 {
        DEFAULT,
        ERROR,
        HELPER
    }

    /**
     * Composable, so it can only be called from within a composition.
     */
    @Composable
    fun Content(modifier: Modifier)

    fun reset()
    /**
     * Emits Any? values, so collectors must cast what they receive.
     */
    fun observeState(): Flow<Any?>

    val amount: Double

    fun inputAmount(): Double

}
