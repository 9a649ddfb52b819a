/*
 * Parcelable logo holding a URL and a background colour, both non-null. The companion invoke
 * accepts nulls, turning a missing URL into an empty string and a missing colour into #F4F4F4.
 */
package ru.telvoro.valnodexV2.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankLogo(
    val url: String,
    val backgroundColor: String
) : Parcelable {
    companion object {
        operator fun invoke(
            url: String? = null,
            backgroundColor: String? = null
        ): BankLogo = BankLogo(
            url = url.orEmpty(),
            backgroundColor = backgroundColor ?: DEFAULT_COLOR
        )
        /**
         * Gives an empty URL with the default colour.
         */
        fun empty(): BankLogo = BankLogo()
        private const val EMPTY_URL = ""
        private const val DEFAULT_COLOR = "#F4F4F4"
    }
}
