/*
 * Named text styles, each tied to a lowercase string key that can be looked up back to its style.
 */
package ru.telvoro.soldetra.domain.entity

enum class DynamicTextStyle(val value: String) {
    LARGE_TITLE("large_title"),
    H1("h1"),
    H2("h2"),
    H3("h3"),
    T2("t2"),
    T3("t3"),
    NUMBERS("numbers"),
    B1_REGULAR("b1_regular"),
    B2_REGULAR("b2_regular"),
    B3_REGULAR("b3_regular"),
    B1_MEDIUM("b1_medium"),
    B2_MEDIUM("b2_medium"),
    B3_MEDIUM("b3_medium"),
    CAPTION("caption"),
    CAPTION_MEDIUM("caption_medium");

    companion object {
        private val map = entries.associateBy { it.value }

        /**
         * Lowercases the input before lookup, so "H1" and "h1" both give H1, while an unknown key
         * gives null.
         */
        fun fromValue(value: String) = map[value.lowercase()]
    }
}
