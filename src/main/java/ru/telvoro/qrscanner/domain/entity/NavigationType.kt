/*
 * Lists navigation styles, with UNKNOWN serving as the fallback value.
 */
package ru.telvoro.qrscanner.domain.entity

import kotlinx.serialization.Serializable

@Serializable
public enum class NavigationType {

    PUSH,
    MODAL,
    UNKNOWN;

    public companion object {

        /**
         * Compares names ignoring case, so "modal" yields MODAL; null or any unmatched string
         * yields UNKNOWN.
         */
        public fun fromValue(value: String?): NavigationType {
            val type = NavigationType.entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
            return type ?: UNKNOWN
        }
    }
}
