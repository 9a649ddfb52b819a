/*
 * Maps statement languages to their string codes, with lookup by position in declaration order.
 */
package ru.telvoro.certificatecreatev2.presentation.model

enum class StatementLanguageType(val value: String) {
    RUSSIAN("ru"),
    ENGLISH("en");

    companion object {
        /**
         * Index 0 gives "ru" and 1 gives "en"; an index of 2 or more gives null.
         */
        fun get(index: Int): String? {
            return if (index >= entries.size) {
                null
            } else {
                entries[index].value
            }
        }
    }
}
