package app.severity

import app.connection.StringUtils
import app.ui.validation.Validator

/**
 * Stage 0 only requires a non-blank text, any other stage runs the control digit check.
 */
class CheckDigitRule(errorMessage: String, val validationStage: Int) : Validator(errorMessage) {
    override fun isValid(text: CharSequence, required: Boolean): Boolean {
        when (validationStage) {
            0 -> {
                // Stage 0 accepts any non-blank text, even non-digits.
                if (!text.isBlank()) {
                    return true
                }
            }
            else -> {
                val inn = text.toString()
                if (inn.length == 10 && inn.validateINN()) {
                    return true
                }
            }
        }
        return false
    }

    // Checks the letter block and the digit blocks, then compares the weighted sum with the first digit
    private fun String.validateINN() =
        if (length == 10 && substring(2, 4).all { it in "АВЕКМНОРСТУХ" } && StringUtils.isInteger(substring(0, 2)) && StringUtils.isInteger(substring(4))) {
            (1..lastIndex).sumOf {
                // Positions 2 and 3 are letters and add their code point, not a digit. Positions 1
                // to 9 get weights 9 down to 1, and the sum modulo 10 must equal the first digit.
                val number = if (it == 2 || it == 3) {
                    codePointAt(it)
                } else {
                    substring(it, it + 1).toInt()
                }

                (length - it) * number
            } % 10 == substring(0, 1).toInt()
        } else {
            false
        }
}
