/*
 * Prize-getting modes, each tied to a text code that get maps back to its constant.
 */
package ru.telvoro.advent.domain.entity

enum class GettingPrizeType(val code: String) {
    NO_PRIZE("no prizes"),
    DAILY_READING_PRIZES("prizes for daily reading"),
    ALL_DAYS_READING_PRIZES("prizes for reading all days"),
    ALL_PRIZES("both ways to get prizes"),
    ALL_DAYS_OPENED("no prizes and all days open");

    companion object {
        /**
         * Matches on the code string, not the constant name, so an unknown string returns null.
         */
        fun get(name: String) = entries.firstOrNull { it.code == name }
    }
}
