/*
 * Maps card type strings to enum constants by exact, case-sensitive match, in declaration order.
 */
package ru.telvoro.c2cv2.domain.entity

enum class TypeCard(val type: String) {
    INTERNAL("cardId"),
    NEW("newCard"),
    OTHER("otherCard"),
    PAN("pan"),
    MASKED("maskedPan"),
    NONE("");

    companion object {

        fun get(type: String): TypeCard {
            for (card in entries) {
                if (card.type == type) {
                    return card
                }
            }
            // Any unmatched string yields NONE, never null or an exception.
            return NONE
        }
    }
}
