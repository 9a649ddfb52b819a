package ru.telvoro.search.domain.entity

/**
 * Category of a search results section. The server sends the constant's name as the section's
 * category string (for example "HISTORY" or "CARD_DETAILS").
 */
enum class CategoryType {
    NEW_PRODUCT,
    WIKI,
    FAQ,
    CONTACTS,
    HISTORY,
    PAYMENTS,
    MORE,
    TRANSFERS,
    PROFILE,
    MAIN,
    PREMIUM,
    PRIVATE,
    NOTIFICATIONS,
    UNKNOWN,
    ACCOUNT_CASHBACK,
    PAYMENT_PROVIDERS,
    ACCOUNT_DETAILS,
    CARD_DETAILS,
    CARD_ACTION,
    SMART_ANSWER,
    TARIFFS;

    companion object {
        /** The constant named exactly by [value]; null or an unknown name gives UNKNOWN. */
        fun fromString(value: String?): CategoryType = entries.firstOrNull { it.name == value } ?: UNKNOWN
    }
}
