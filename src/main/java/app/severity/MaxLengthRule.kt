package app.severity

import app.ui.validation.Validator

/**
 * @param errorMessage - error message
 * @param maxLength - maximum allowed length of the validated text
 */
class MaxLengthRule(errorMessage: String, val maxLength: Int) : Validator(errorMessage) {
    /**
     * Inclusive limit: text of exactly maxLength characters passes, as does empty text.
     */
    override fun isValid(text: CharSequence, required: Boolean) = text.length <= maxLength
}
