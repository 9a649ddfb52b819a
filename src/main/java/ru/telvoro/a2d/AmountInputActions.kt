/*
 * Contract for an amount input that renders as Compose content, controls its keyboard and focus,
 * and reports the amount both as a Double and as an untyped Flow. Validating, loading and updating
 * are suspend calls and need a coroutine; the rest are plain calls.
 */
package ru.telvoro.a2d

import androidx.compose.runtime.Composable

import app.keyboard.KeyboardKey

import kotlinx.coroutines.flow.Flow

import ru.telvoro.a2d.presentation.ui.activity.A2DActivity

interface AmountInputActions {

    @Composable
    fun renderContent()

    fun showKeyboard()

    fun hideKeyboard()

    fun isValid(): Boolean

    fun focusInput()

    fun applyTheme(keyNum: KeyboardKey)

    fun clearInput()

    fun amountFlow(): Flow<*>

    fun showMessage(message: String, state: InputState2)

    /**
     * currency is nullable, so limits may arrive without one, and the two bounds carry no declared
     * ordering.
     */
    fun setLimits(
        minAmount: Double,
        maxAmount: Double,
        currency: String?
    )

    fun getAmount(): Double

    fun attachActivity(activity: A2DActivity)

    suspend fun validateAmount(currencyCode: String)

    suspend fun setLoading(isLoading: Boolean)

    suspend fun updateAmount(value: Double)

    /**
     * The three modes showMessage accepts for a message.
     */
    enum class InputState2 {
        DEFAULT, ERROR, HELPER
    }
}
