/*
 * Checks a twelve-digit INN checksum once typing ends and lets every input pass while typing.
 * errorMessage switches between a length message and a zero message, both loaded from resources at
 * construction.
 */
package app.ui.validation

import android.content.Context

import app.resource.ids.StringIds

class InnValidator(context: Context) : Validator(context.getString(StringIds.ui_inn_length_12_0_error)) {

    /**
     * Проверяет ИНН согласно алгоритму
     */
    override fun isValid(message: CharSequence, isTyping: Boolean): Boolean {
        if (!isTyping) {
            // Reset first so a zero message from an earlier call does not stick.
            errorMessage = INN_LENGTH_ERROR_MESSAGE
            val inn = message.toString()

            if (VALID_PREFIXES.contains(INN_PREFIX) && REGION_PREFIX == "0" && inn == "0") {
                errorMessage = INN_ZERO_ERROR_MESSAGE
                return false
            }

            if (INN_PREFIX == "16" && inn == "0") {
                errorMessage = INN_ZERO_ERROR_MESSAGE
                return false
            }

            // A lone 0 is accepted and skips the length and checksum tests.
            if (inn.length == 1 && inn == "0") {
                return true
            }

            if (inn.length == 12) {
                val controlNums = intArrayOf(3, 7, 2, 4, 10, 3, 5, 9, 4, 6, 8, 0)

                // Twelve zeros are rejected here because both check digits would otherwise come
                // out as 0 and match.
                if (inn.matches("^0{12}$".toRegex())) {
                    return false
                } else {
                    var controlSumA = 0
                    var controlSumB = 0
                    // The first ten digits feed two weighted sums: B uses weights
                    // controlNums[1..10] and A uses controlNums[0..9]. digitA is checked at
                    // position 10, and digitB adds digitA times 8 and is checked at position 11.
                    // Example: 1234567890 gives sumB 257, 257 % 11 = 4, and sumA 250 + 32 = 282,
                    // 282 % 11 = 7, so 123456789047 passes.
                    for (i in 0..9) {
                        controlSumB += inn.substring(i, i + 1).toInt() * controlNums[i + 1]
                        controlSumA += inn.substring(i, i + 1).toInt() * controlNums[i]
                    }

                    val controlDigitA = controlSumB % 11 % 10
                    val controlDigitB = (controlSumA + controlDigitA * controlNums[10]) % 11 % 10
                    return inn.substring(10, 12) == controlDigitA.toString() + controlDigitB.toString()
                }
            } else {
                return false
            }
        } else {
            return true
        }
    }


    private val REGION_PREFIX: String = ""

    private val INN_LENGTH_ERROR_MESSAGE: String = context.getString(StringIds.ui_inn_length_12_0_error)
    private val INN_ZERO_ERROR_MESSAGE: String = context.getString(StringIds.ui_inn_zero_error)

    private val VALID_PREFIXES: Array<String?> = arrayOf("03", "13", "19", "20")

    private val INN_PREFIX: String? = null
}
