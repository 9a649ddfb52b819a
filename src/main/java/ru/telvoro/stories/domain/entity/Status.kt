/*
 * Represents a story's read state, parsed from its string code.
 */
package ru.telvoro.stories.domain.entity

import androidx.compose.runtime.Immutable

@Immutable
enum class Status(val code: String) {
    READ("READ"),
    UNREAD("UNREAD");

    companion object {
        /**
         * The match is case-sensitive, so any unmatched code, "unread" in lowercase included,
         * yields READ.
         */
        fun valueOfStatus(code: String): Status {
            return entries.find { it.code == code } ?: READ
        }
    }
}
