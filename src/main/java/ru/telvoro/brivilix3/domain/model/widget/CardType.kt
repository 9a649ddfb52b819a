/*
 * Distinguishes debit from credit cards; these two are the only values.
 */
package ru.telvoro.brivilix3.domain.model.widget

enum class CardType {
    DEBIT,
    CREDIT
}
