/*
 * Enumerates four proposition kinds: common, loan, credit card and asset management.
 */
package ru.telvoro.businessmodel.loanapplication.tellaRex

enum class LocalPropositionType {
    TYPE_COMMON,
    TYPE_LOAN,
    TYPE_CREDIT_CARD,
    TYPE_ASSET_MANAGEMENT
}
