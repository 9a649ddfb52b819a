/*
 * Contract for the amount input field. It binds a keyboard, exposes state through an IndexedFlow,
 * validates and reads the entered BigDecimal, and takes min/max limits with a currency code. It
 * also shows errors, messages and Compose content. A fragment can be attached, or null passed.
 */
package ru.telvoro.a3payment

import androidx.compose.runtime.Composable
import app.flow.IndexedFlow
import app.keyboard.KeyboardKey
import java.math.BigDecimal
import ru.telvoro.a3payment.presentation.ui.fragment.A3AmountInputFragment

/** Операции над полем ввода суммы. */
interface AmountInputActions {
    fun bindInput(keyboard: KeyboardKey?)
    fun observeAmountState(): IndexedFlow
    fun isValid(): Boolean
    fun hideKeyboard()
    fun getAmount(): BigDecimal
    fun showError()
    /**
     * The bounds and the currency code are each nullable, so either limit may be left unset.
     */
    fun setLimits(min: BigDecimal?, max: BigDecimal?, currencyCode: String?)
    fun clearInput()
    fun focusInput()
    @Composable
    fun renderContent()
    /**
     * The message may be null; the type is one of MessageType's three values.
     */
    fun showMessage(message: String?, type: MessageType)
    suspend fun validateAmount(amount: BigDecimal): Any?
    suspend fun confirmAmount(flag: Boolean): Any?
    fun attachFragment(fragment: A3AmountInputFragment?)

    /**
     * Kinds of message that showMessage accepts, declared in this order.
     */
    enum class MessageType {
        DEFAULT,
        ERROR,
        HELPER
    }
}
