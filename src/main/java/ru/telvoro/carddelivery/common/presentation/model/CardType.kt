/*
 * Lists the four card kinds the delivery flow distinguishes.
 */
package ru.telvoro.carddelivery.common.presentation.model

enum class CardType {
    DEBIT_CARD,
    EXISTING_CREDIT_CARD,
    STICKER,
    CREDIT_CARD,
}
