/*
 * Android InputFilter with two modes, set by the constructor that is called. Mode 0 checks each
 * inserted character against a pattern and drops the ones that fail. Mode 1 checks the whole
 * resulting text against a regex built lazily by LengthRegexFactory. Returning null accepts the
 * edit as typed; any other result replaces the inserted text.
 */
package ui.input

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import java.util.regex.Pattern
import welnorio.ui.LengthRegexFactory
import ru.telvoro.uiext.TextHelpers

class RegexInputFilter : InputFilter {

    // Pattern in mode 0, Lazy<Regex> in mode 1
    val filterRule: Any

    // 0: every typed character is checked against the pattern; 1: the resulting text is checked against the regex
    val mode: Int

    constructor(regexp: String) {
        mode = 0
        filterRule = Pattern.compile(regexp)
    }

    constructor(minLength: Int, maxLength: Int) {
        mode = 1
        filterRule = lazy(LengthRegexFactory(minLength, maxLength))
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        when (mode) {
            0 -> {
                // Allowed characters are kept in order. Example: inserting "a1b" with pattern
                // [a-z] builds "ab" and sets valid to false.
                val builder = StringBuilder(end - start)
                var valid = true
                for (i in start until end) {
                    val char = source[i]
                    if ((filterRule as Pattern).matcher(char.toString()).matches()) {
                        builder.append(char)
                    } else {
                        valid = false
                    }
                }
                // Null is returned when every character passes, so the framework keeps the source
                // as typed and nothing is rebuilt.
                return if (valid) {
                    null
                } else {
                    // Spanned input gets a SpannableString so the source spans can be carried onto
                    // the filtered text.
                    if (source is Spanned) {
                        val spannable = SpannableString(builder)
                        TextUtils.copySpansFrom(
                            source,
                            start,
                            builder.length,
                            null,
                            spannable, 0
                        )
                        spannable
                    } else {
                        builder
                    }
                }
            }
            else -> {
                var result: CharSequence? = source
                // When nothing is inserted, the source is returned unchanged, so deletions are not
                // checked against the regex.
                if (end - start != 0) {
                    val replacement = source.subSequence(start, end).toString()
                    // The candidate text splices the insertion into a copy of the current text.
                    // Example: dest "12" with dstart = dend = 2 and insertion "3" gives "123",
                    // which is normalized before matching.
                    val destSb = StringBuilder(dest.toString()).replace(dstart, dend, replacement)
                    val normalized = TextHelpers.normalizeText(destSb)
                    // The regex is created on first use and reused on later edits.
                    val matcher = (filterRule as Lazy<Regex>).value
                    if (matcher.matches(normalized)) {
                        return null
                    } else if (source.isEmpty()) {
                        result = dest.subSequence(dstart, dend)
                    } else {
                        // An empty string rejects the whole insertion and leaves the current text
                        // unchanged.
                        return ""
                    }
                }
                return result
            }
        }
    }

}
