/*
 * Holds a card number that can only be built through create, which strips all whitespace and
 * accepts the result only at sixteen characters.
 */
package ru.telvoro.sso.domain.entity

import ru.telvoro.sso.infrastructure.exception.CardPanLengthException

@JvmInline
value class CardPan private constructor(val value: String) {
    companion object {
        private const val CARD_PAN_LENGTH = 16

        fun create(value: String): CardPan {
            val filteredValue = buildString {
                value.forEach { char ->
                    if (!char.isWhitespace()) {
                        append(char)
                    }
                }
            }
            // For example, "1234 5678 9012 3456" leaves sixteen characters and passes, while any
            // other length throws.
            return if (filteredValue.length == CARD_PAN_LENGTH) {
                CardPan(filteredValue)
            } else {
                throw CardPanLengthException
            }
        }
    }
}
