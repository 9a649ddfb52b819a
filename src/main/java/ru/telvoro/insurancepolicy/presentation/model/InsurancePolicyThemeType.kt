/*
 * Maps a theme string to one of two themes.
 */
package ru.telvoro.insurancepolicy.presentation.model

enum class InsurancePolicyThemeType(val theme: String) {
    RETAIL("retail"),
    PREMIUM("premium"),
    ;

    companion object {
        /**
         * Case-insensitive: "Premium" gives PREMIUM, and any other string, including empty, falls
         * back to RETAIL.
         */
        operator fun invoke(theme: String): InsurancePolicyThemeType {
            return if (theme.lowercase() == PREMIUM.theme) {
                PREMIUM
            } else {
                RETAIL
            }
        }
    }
}
