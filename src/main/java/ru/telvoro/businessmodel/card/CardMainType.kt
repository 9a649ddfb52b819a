/*
 * Maps integer ids to main or supplementary card kinds.
 */
package ru.telvoro.businessmodel.card

enum class CardMainType(var id: Int) {
    SUPPLEMENTARY(0),
    MAIN(1);

    companion object {
        /**
         * Any unmatched id, such as 7, yields MAIN instead of null.
         */
        operator fun get(id: Int): CardMainType = values().find { it.id == id } ?: MAIN
    }
}
