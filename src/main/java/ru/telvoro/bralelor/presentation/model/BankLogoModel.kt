/*
 * Holds a bank logo's color and URL. The companion invoke accepts nulls, replacing a null color
 * with DEFAULT_COLOR and a null url with an empty string, and empty() applies both defaults.
 */
package ru.telvoro.bralelor.presentation.model

data class BankLogoModel(
    val color: String,
    val url: String
) {

    companion object {

        private const val DEFAULT_COLOR = "#F4F4F4"
        private const val EMPTY_URL = ""

        operator fun invoke(backgroundColor: String? = null, url: String? = null): BankLogoModel =
            BankLogoModel(
                color = backgroundColor ?: DEFAULT_COLOR,
                url = url ?: EMPTY_URL
            )

        fun empty() = invoke()
    }
}
