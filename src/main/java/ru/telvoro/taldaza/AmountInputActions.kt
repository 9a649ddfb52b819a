/*
 * Defines an amount-entry control that a composable renders and keyboard keys feed; its value is
 * read through the amount property or observeAmount, and it can be set, cleared, validated or put
 * into an InputState.
 */
package ru.telvoro.taldaza

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.keyboard.KeyboardKey

import kotlinx.coroutines.flow.Flow

import ru.telvoro.taldaza.presentation.ui.fragment.PaymentFragment

interface AmountInputActions {
    @Composable
    fun renderAmountInput(modifier: Modifier)
    fun bindAmountInput(userInput: KeyboardKey)
    fun attachToFragment(successScreenFragment: PaymentFragment)
    fun setInputState(value: String, state: InputState?)
    fun clearAmount()
    suspend fun setAmountValue(amount: Double)
    fun observeAmount(): Flow<Double>
    suspend fun validateAmount(isValid: Boolean)
    val amount: Double

    enum class InputState {
        DEFAULT,
        ERROR,
        HELPER,
    }
}
