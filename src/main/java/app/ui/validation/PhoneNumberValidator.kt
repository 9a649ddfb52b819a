/*
 * Passes when exactly 11 digits remain after every non-digit is stripped and message.e0() also
 * returns true.
 */
package app.ui.validation

import java.util.regex.Pattern

class PhoneNumberValidator(errorMessage: String) : Validator(errorMessage) {

    override fun isValid(message: CharSequence, isTyping: Boolean): Boolean {
        return (NON_DIGITS.matcher(message).replaceAll("").length == 11
                && message.e0())
    }

    companion object {
        private val NON_DIGITS: Pattern = Pattern.compile("\\D")
    }
}
