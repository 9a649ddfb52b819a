/*
 * Checks a name field against a regex read from string resources, then applies rules for the
 * hyphen and space separators. If the field is optional, any text passes. Otherwise the whole text
 * must match the regex, must not be a lone separator, must not start or end with a separator, and
 * must not contain the same separator twice in a row.
 */
package validation

import android.content.res.Resources
import app.calculator3.TorreTecStrings
import app.ui.validation.Validator

class CyrillicNameValidator(
    resources: Resources,
    errorMessage: String
) : Validator(
    errorMessage
) {

    private val nameRegex =
        Regex(resources.getString(TorreTecStrings.torretec_cyrillic_name_allowed_string_regexp))

    override fun isValid(text: CharSequence, optional: Boolean): Boolean {
        // The optional flag is checked before any other rule, so even text that does not match is
        // accepted.
        if (optional) return true

        if (!nameRegex.matches(text)) return false

        return when (text.length) {
            // single char can't be an allowed separator
            1 -> text[0] !in allowedSeparators
            else -> {
                // string can't start/end with allowed separator
                if (allowedSeparators.any { separator ->
                        text.startsWith(separator) || text.endsWith(separator)
                    }) return false

                // string can't contain double allowed separator
                val chars = text.toString().toCharArray()
                // For example, "Анна--Мария" fails at index 5, where the second hyphen repeats the
                // one before it.
                for (i in 1..chars.size - 1) {
                    val char = chars[i]
                    if (char == chars[i - 1]) {
                        if (char in allowedSeparators) return false
                    }
                }

                true
            }

        }
    }

    companion object {
        private val allowedSeparators = arrayOf('-', ' ')
    }

}
