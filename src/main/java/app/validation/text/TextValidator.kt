/*
 * Each check returns the shared "please fill" string resource id when the text fails, or null when
 * it passes.
 */
package app.validation.text

import sybeza.resources.SybeZaStringIds

object TextValidator {
    @JvmStatic
    fun validateNotBlank(text: String): Int? =
        if (text.isBlank()) SybeZaStringIds.sybeza_common_please_fill_error_text else null

    /**
     * Both length bounds are inclusive, so with 3 and 5 the text "abcd" passes and "ab" fails;
     * blank text fails even when minLength is 0.
     */
    @JvmStatic
    fun validateLength(minLength: Int, maxLength: Int, text: String): Int? =
        if (text.isBlank() || text.length < minLength || text.length > maxLength) {
            SybeZaStringIds.sybeza_common_please_fill_error_text
        } else {
            null
        }
}
