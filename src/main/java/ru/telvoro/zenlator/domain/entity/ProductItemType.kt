/*
 * Enumerates product item kinds; the order of declaration fixes each constant's ordinal and its
 * default sort order.
 */
package ru.telvoro.zenlator.domain.entity

enum class ProductItemType {
    SAVING_ACCOUNT,
    CURRENCY_ACCOUNT,
    CURRENT_ACCOUNT,
    DEPOSIT,

    INDIVIDUAL_INVESTMENT_ACCOUNT,
    TRUST_MANAGEMENT_STRATEGY,
    MUTUAL_INVESTMENT_FUND,
    BROKERAGE_ACCOUNT,
    INSURANCE,

    CLIENT_ASSET,

    UNKNOWN
}
