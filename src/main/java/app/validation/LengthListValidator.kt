/*
 * Accepts text only when its length equals one of the values in lengths; a null lengths array
 * rejects all input.
 */
package app.validation

import app.ui.validation.Validator

class LengthListValidator(
    errorMessage: String,
    val lengths: IntArray?,
    val mode: Int
) : Validator(errorMessage) {

    override fun isValid(
        text: CharSequence,
        isFinal: Boolean
    ): Boolean {
        // Both branches give the same result. AGE_RESTRICTION_MODE returns on the first match,
        // while other modes record the match and break. Example with lengths [10, 12]: 12
        // characters pass and 11 fail.
        return when (mode) {
            AGE_RESTRICTION_MODE -> {
                val textLength =
                    text.length
                if (lengths != null) {
                    for (length in lengths) {
                        if (length == textLength) return true
                    }
                }
                false
            }

            else -> {
                val textLength =
                    text.length
                var matchedLength: Int? = null
                if (lengths != null) {
                    for (length in lengths) {
                        if (length == textLength) {
                            matchedLength = length
                            break
                        }
                    }
                }
                matchedLength != null
            }
        }
    }

    /**
     * Only the value 0 is named here; every other mode goes to the else branch.
     */
    companion object {
        const val AGE_RESTRICTION_MODE = 0
    }


}
