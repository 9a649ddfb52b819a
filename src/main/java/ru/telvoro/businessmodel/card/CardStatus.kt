/*
 * Maps integer or text status codes to card status constants.
 */
package ru.telvoro.businessmodel.card

enum class CardStatus(var id: Int) {
    TEMPORARY_BLOCKED(-1),
    ACTIVE_MAIN(0),
    ACTIVE_SUPP(1),
    BLOCKED(2),
    CLOSED(3),
    READY_TO_ACTIVATE(4);

    companion object {
        /**
         * Any unknown id falls back to ACTIVE_MAIN instead of null, so get(-5) returns
         * ACTIVE_MAIN.
         */
        fun get(id: Int) = entries.find { it.id == id } ?: ACTIVE_MAIN
        /**
         * Matches the constant name after uppercasing the input, so "blocked" gives BLOCKED; no
         * match gives ACTIVE_MAIN.
         */
        fun get(id: String) = entries.find { it.name == id.uppercase() } ?: ACTIVE_MAIN
    }
}
