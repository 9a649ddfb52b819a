/*
 * Reads the normalized input as a Double and compares it with limit, with mode choosing the
 * direction of the comparison.
 */
package app.ui.validation

import ru.telvoro.uiext.TextHelpers

class NumericRangeValidator(
    private val mode: Int,
    private val limit: Double,
    infoMessage: String
) : Validator(infoMessage) {

    override fun isValid(message: CharSequence, isTyping: Boolean): Boolean {
        return when (mode) {
            // Mode 0 passes while typing. Afterwards the value must not exceed limit, so with
            // limit 100 the input 150 fails.
            LOWER_LIMIT -> {
                var checkResult = true
                if (!isTyping) {
                    val entered = TextHelpers.normalizeText(message).toDouble()
                    checkResult = limit >= entered
                }

                checkResult
            }
            else -> {
                // In any other mode a parse failure leaves -1.0. Unparseable text therefore fails
                // once typing ends, unless limit is -1 or lower.
                var entered = -1.0
                try {
                    entered = TextHelpers.normalizeText(message).toDouble()
                } catch (ignored: NumberFormatException) {
                } catch (ignored: NullPointerException) {
                }
                isTyping || limit <= entered

            }
        }
    }

    companion object {
        const val LOWER_LIMIT = 0
    }
}
