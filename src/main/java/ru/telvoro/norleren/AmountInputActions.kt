/*
 * Contract for a Compose amount field fed by keyboard keys: observeEvents streams keys out,
 * callers set limits, status and the model, and getAmount reads the value as a Double.
 */
package ru.telvoro.norleren

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner
import app.keyboard.KeyboardKey
import kotlinx.coroutines.flow.Flow

/**
 * Интерфейс Action для компонента ввода суммы
 */
interface AmountInputActions {
    fun observeEvents(): Flow<KeyboardKey>

    @Composable
    fun renderAmountInput(modifier: Modifier)
    fun bindViewModel(viewModelStoreOwner: ViewModelStoreOwner)
    fun setInputModel(model: KeyboardKey)
    fun isValid(): Boolean
    fun setLimits(min: Double, max: Double)
    fun reset()
    fun clearError()
    fun showStatus(text: String, type: InputStatus)

    fun getAmount(): Double

    /**
     * Kinds of status text accepted by showStatus.
     */
    enum class InputStatus { DEFAULT, ERROR, HELPER }
}
