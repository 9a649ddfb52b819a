/*
 * Lists the two account kinds: credit card account or debit account.
 */
package ru.telvoro.ccinstallmentv2.presentation.model.valvorix.accountselection

enum class AccountType {

    CREDIT_CARD_ACCOUNT,

    DEBIT_ACCOUNT,
}
