/*
 * Lists two card kinds: a debit card and a sticker.
 */
package ru.telvoro.carddeliveryv2.domain.entity

enum class CardType {
    DEBIT_CARD, STICKER
}
