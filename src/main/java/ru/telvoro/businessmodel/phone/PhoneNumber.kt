package ru.telvoro.businessmodel.phone

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Phone number formatted by [PhoneNumberUtil].
 *
 * @property value phone number in international format with country prefix, starts with '+'.
 */
@JvmInline
@Serializable(with = InternationalPhoneNumberSerializer::class)
@Parcelize
value class PhoneNumber @VisibleForTesting private constructor(val value: String) : Parcelable {

    init {
        // Throws IllegalStateException. Every factory passes input through formatNumber first.
        check(value.startsWith("+")) {
            "Phone number should start with '+' but it is not: $value"
        }
    }

    /**
     * parseOrNull prepends '+', so bare digits are read as international. parseAnyFormatOrNull
     * keeps the input, so a number without '+' is tried against each region.
     */
    companion object {
        /**
         * Parses [input], adding a leading '+' when it is missing.
         * Returns null for null, empty or unparseable input.
         */
        @JvmStatic
        @JvmName("parseOrNull")
        fun parseOrNull(input: String?): PhoneNumber? = input
            ?.takeIf { it.isNotEmpty() }
            ?.let { if (it.startsWith("+")) it else "+" + it }
            ?.let(PhoneNumberUtil.Default::formatNumber)
            ?.let(::PhoneNumber)

        /**
         * @see parseOrNull
         */
        fun parseAnyFormatOrNull(input: String): PhoneNumber? = input
            .let(PhoneNumberUtil.Default::formatNumber)
            ?.let(::PhoneNumber)

        fun parseOrThrow(input: String): PhoneNumber = requireNotNull(parseOrNull(input)) {
            "The phone number considered to be valid but it is not: $input"
        }
    }
}
