/*
 * Lists suggestion lookup kinds for user data fields, each matched by its string code.
 */
package ru.telvoro.valnovia.domain.entity

enum class UserDataDadataType(val code: String) {
    ADDRESS("address"),
    COUNTRY("country"),
    FOREIGN_COUNTRY_SETTLEMENT("foreign_country_settlement"),
    TAX_RESIDENCE_COUNTRY("tax_residence_country");

    companion object {
        /**
         * Returns null for a null or unmatched code.
         */
        fun getBy(code: String?): UserDataDadataType? {
            return entries.firstOrNull { it.code == code }
        }
    }
}
