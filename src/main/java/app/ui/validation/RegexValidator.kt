package app.ui.validation

import java.util.regex.Pattern

import ru.telvoro.uiext.TextHelpers

class RegexValidator(
    errorMessage: String,
    regex: String,
    private val mode: Int
) : Validator(errorMessage) {

    /**
     * Compiled once per instance, so an invalid regex throws PatternSyntaxException at
     * construction.
     */
    private val mPattern = Pattern.compile(regex)

    override fun isValid(message: CharSequence, isTyping: Boolean): Boolean {
        return when (mode) {
            // Mode 0 normalises the text before matching, and any other mode matches the raw
            // input. matches() requires the whole input to match.
            MODE_NORMAL_TEXT -> {
                val result = TextHelpers.normalizeText(message)

                // Return true while still typing,
                // as the regex fails on partial input.
                isTyping || mPattern.matcher(result).matches()
            }
            else -> {
                if (isTyping) true // Don't complain if only a partial match
                else mPattern.matcher(message).matches()
            }
        }
    }

    companion object {
        const val MODE_NORMAL_TEXT = 0
    }
}
