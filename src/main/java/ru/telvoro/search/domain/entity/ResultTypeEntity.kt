/*
 * Enumerates the kinds a search result can have: ten named kinds plus UNKNOWN.
 */
package ru.telvoro.search.domain.entity

enum class ResultTypeEntity {
    FUNCTION,
    WIKI,
    TRANSACTION,
    ACCOUNT_CASHBACK,
    PAYMENT_PROVIDER,
    ACCOUNT,
    CARD,
    SMART_ANSWER,
    TARIFF,
    CLIENT,
    UNKNOWN
}
