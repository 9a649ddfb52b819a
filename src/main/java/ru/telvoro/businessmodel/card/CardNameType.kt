/*
 * Tags a card name as instant, non-instant or both, each with an integer id.
 */
package ru.telvoro.businessmodel.card

enum class CardNameType(var id: Int) {
    INSTANT(1),
    NON_INSTANT(2),
    BOTH(3);
}
