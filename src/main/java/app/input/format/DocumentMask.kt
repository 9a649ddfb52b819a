/*
 * Turns raw input into a document number with fixed separators, for one of five layouts chosen by
 * type. The companion formatters insert separators after fixed character indexes. The format
 * method first keeps only digits, then cuts the input to the field length from DocumentFieldType.
 * The transform method instead skips any input that is not all digits and pairs the formatted text
 * with a per-type mapping object.
 */
package app.input.format

import android.text.TextUtils
import app.country.LogTag
import app.emoji.BaseUrl
import app.ui.compose11.AnnotatedText
import q4.MaskDefaults
import q4.TransformedText
import ru.telvoro.uiv2.compose.input.mask.InputMask

/**
 * Digit-only input mask selected by [type]: 0 card ID, 1 date, 2 passport issuer code,
 * 3 passport number, anything else SNILS.
 */
class DocumentMask(@JvmField val type: Int) : InputMask {

    /**
     * Each formatter adds a separator right after the character at a given index, so input that
     * ends at that index keeps a trailing separator, as in "1234" becoming "1234-".
     */
    companion object {
        @JvmStatic
        fun formatCardId(str: String) = buildString {
            for(i in str.indices) {
                append(str[i])
                // For "12345678" this yields "1234-56-78".
                if(i == 3 || i == 5) append('-')
            }
        }

        @JvmStatic
        fun formatDate(str: String) = buildString {
            for(i in str.indices) {
                append(str[i])
                // For "01022020" this yields "01.02.2020".
                if(i == 1 || i == 3) append('.')
            }
        }

        @JvmStatic
        fun formatIssuedByCode(str: String) = buildString {
            for(i in str.indices) {
                append(str[i])
                // For "123456" this yields "123-456".
                if(i == 2) append('-')
            }
        }

        @JvmStatic
        fun formatPassportNumber(str: String) = buildString {
            for(i in str.indices) {
                append(str[i])
                // For "1234567890" this yields "1234 567890".
                if(i == 3) append(' ')
            }
        }

        @JvmStatic
        fun formatSnils(str: String) = buildString {
            for(i in str.indices) {
                append(str[i])
                // Dashes follow the third and sixth digits and a space follows the ninth, so
                // "12345678901" becomes "123-456-789 01".
                if(i == 2 || i == 5) append('-')
                else if(i == 8) append(' ')
            }
        }
    }

    /**
     * Letters and punctuation are dropped before the length cut, so "12-34 ab" counts as four
     * digits, and empty or digit-free input gives an empty string.
     */
    override fun format(s: String): String {
        return when(type) {
            0 -> formatCardId(
                buildString {
                    for (i in s) {
                        if(i.isDigit()) append(i)
                    }
                }.take(DocumentFieldType.CARD_ID_NUMBER.length))
            1 -> formatDate(
                buildString {
                    for (i in s) {
                        if(i.isDigit()) append(i)
                    }
                }.take(DocumentFieldType.DATE.length))
            2 -> formatIssuedByCode(
                buildString {
                    for (i in s) {
                        if(i.isDigit()) append(i)
                    }
                }.take(DocumentFieldType.PASSPORT_ISSUED_BY_CODE.length))
            3 -> formatPassportNumber(
                buildString {
                    for (i in s) {
                        if(i.isDigit()) append(i)
                    }
                }.take(DocumentFieldType.PASSPORT_NUMBER.length))
            else -> formatSnils(
                buildString {
                    for (i in s) {
                        if(i.isDigit()) append(i)
                    }
                }.take(DocumentFieldType.SNILS.length))
        }
    }

    /**
     * Unlike format, this neither strips nor reports bad characters; TextUtils.isDigitsOnly is
     * true for empty text, so empty input is formatted to an empty result.
     */
    override fun transform(text: AnnotatedText): TransformedText {
        return when(type) {
            0 -> {
                // Any non-digit makes the text pass through unchanged with MaskDefaults.IDENTITY
                // rather than being masked.
                if (!TextUtils.isDigitsOnly(text)) return TransformedText(
                    text, MaskDefaults.IDENTITY
                )

                val number = formatCardId(text.value.take(DocumentFieldType.CARD_ID_NUMBER.length))

                TransformedText(AnnotatedText(number), LogTag(12))
            }
            1 -> {
                if (!TextUtils.isDigitsOnly(text)) return TransformedText(
                    text, MaskDefaults.IDENTITY
                )

                val number = formatDate(text.value.take(DocumentFieldType.DATE.length))

                TransformedText(AnnotatedText(number), LogTag(13))
            }
            2 -> {
                if (!TextUtils.isDigitsOnly(text)) return TransformedText(
                    text, MaskDefaults.IDENTITY
                )

                val result = formatIssuedByCode(text.value.take(DocumentFieldType.PASSPORT_ISSUED_BY_CODE.length))

                TransformedText(AnnotatedText(result), LogTag(14))
            }
            3 -> {
                if (!TextUtils.isDigitsOnly(text)) return TransformedText(
                    text, MaskDefaults.IDENTITY
                )

                val result = formatPassportNumber(text.value.take(DocumentFieldType.PASSPORT_NUMBER.length))

                TransformedText(AnnotatedText(result), LogTag(15))
            }
            else -> {
                if (!TextUtils.isDigitsOnly(text)) return TransformedText(
                    text, MaskDefaults.IDENTITY
                )

                val result = formatSnils(text.value.take(DocumentFieldType.SNILS.length))

                // Only this branch builds its mapping from the formatted string itself; the other
                // branches pass a fixed number.
                TransformedText(AnnotatedText(result), BaseUrl(result, 5, false))
            }
        }
    }
}
