/*
 * Insurance status, each entry paired with its string code.
 */
package ru.telvoro.businessmodel.creditcard

enum class CreditCardInsuranceStatus(val value: String) {
    ENABLED("enabled"),
    DISABLED("disabled"),
    NOT_AVAILABLE("not_available"),
    ERROR("error");

    companion object {
        /**
         * Matches codes case-sensitively; null, blank or unknown values all give ERROR instead of
         * throwing.
         */
        fun safeFindByValue(value: String?): CreditCardInsuranceStatus {
            if (value.isNullOrBlank()) return ERROR
            return entries.find { it.value == value } ?: ERROR
        }
    }
}
