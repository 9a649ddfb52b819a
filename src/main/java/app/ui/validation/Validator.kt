/*
 * Base for field validators; subclasses implement isValid and may reassign errorMessage.
 */
package app.ui.validation

abstract class Validator(var errorMessage: String) {
    abstract fun isValid(message: CharSequence, isTyping: Boolean): Boolean
}
