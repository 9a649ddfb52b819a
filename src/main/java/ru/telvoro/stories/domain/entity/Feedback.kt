/*
 * Maps feedback codes to enum values and offers checks for LIKE and DISLIKE.
 */
package ru.telvoro.stories.domain.entity

import androidx.compose.runtime.Immutable

@Immutable
enum class Feedback(val code: String) {
    LIKE("LIKE"),
    DISLIKE("DISLIKE"),
    NONE("NONE");

    fun isDislike() = this == DISLIKE

    fun isLike() = this == LIKE

    companion object {
        /**
         * Returns the first entry whose code matches; null or unknown codes such as "LOVE" fall
         * back to NONE.
         */
        fun valueOfFeedback(code: String?): Feedback {
            entries.forEach {
                if (it.code == code) return it
            }
            return NONE
        }
    }
}
