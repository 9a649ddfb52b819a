/*
 * Keyboard action that pairs a button label with its click callback, and compares, hashes and
 * prints by both.
 */
package app.keyboard.numeric

import ru.telvoro.alrazo.compose.widget.keyboard.ViennaNumericKeyboardAction

/**
 * Action used to connect numeric keyboard button with its action.
 */
class NumericKeyboardTextAction(
    val text: String,
    override val onClick: () -> Unit
) : ViennaNumericKeyboardAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NumericKeyboardTextAction) return false
        if (text != other.text) return false
        // Kotlin lambdas compare by identity, so two actions with equal text but separately
        // created callbacks are unequal.
        if (onClick != other.onClick) return false
        return true
    }

    override fun hashCode(): Int = text.hashCode() * 31 + onClick.hashCode()

    override fun toString(): String = "ViennaNumericKeyboardTextAction(text='$text', onClick=$onClick)"
}
