/*
 * Two entry points for the account-selection screen: withdrawal or currency sale.
 */
package ru.telvoro.cardless.presentation.model.selectaccount

enum class CardlessSelectAccountEntryScreen {
    WITHDRAW, CURRENCY_SALE
}
