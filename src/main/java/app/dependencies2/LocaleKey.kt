package app.dependencies2

import java.util.Locale
import locales.LocaleFormat

/**
 * Keys are equal when their locales format to the same string, so hashCode hashes that string.
 */
class LocaleKey(val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleKey) return false
        if (this === other) return true
        return LocaleFormat.format(locale) == LocaleFormat.format(other.locale)
    }

    override fun hashCode(): Int {
        return LocaleFormat.format(locale).hashCode()
    }

    override fun toString(): String {
        return LocaleFormat.format(locale)
    }
}
