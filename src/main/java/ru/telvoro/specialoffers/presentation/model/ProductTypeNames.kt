/*
 * Product type names, with a lookup from nullable strings.
 */
package ru.telvoro.specialoffers.presentation.model

enum class ProductTypeNames {
    DEBIT_CARD,
    CREDIT_CARD,
    SAVING_ACCOUNT,
    DEPOSIT,
    PERSONAL_LOAN,
    MORTGAGE,
    INSURANCE,
    INVESTMENT,
    UIF,
    ASSET_MANAGEMENT,
    BUNDLE,
    MGM,
    OTHER,
    EMPTY,
    ;

    companion object {
        /**
         * The name must match exactly, including case: "DEPOSIT" gives DEPOSIT, while null,
         * "deposit" or any unknown id gives EMPTY.
         */
        fun get(id: String?): ProductTypeNames = entries.firstOrNull { it.name == id } ?: EMPTY
    }
}
