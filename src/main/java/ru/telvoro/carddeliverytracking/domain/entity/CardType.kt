/*
 * Lists three card kinds; unlike the sibling enums it declares no serializer and no fallback
 * constant.
 */
package ru.telvoro.carddeliverytracking.domain.entity

enum class CardType {
    DEBIT_CARD,
    CREDIT_CARD,
    STICKER,
}
