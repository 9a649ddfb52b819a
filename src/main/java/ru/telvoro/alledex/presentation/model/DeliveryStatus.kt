/*
 * Two-value status enum whose parser maps any unrecognized string to ERROR.
 */
package ru.telvoro.alledex.presentation.model

enum class DeliveryStatus {
    SUCCESS,
    ERROR;

    companion object {
        /**
         * Only the input is uppercased before matching names, so "success" gives SUCCESS, while an
         * unknown value such as "pending" falls back to ERROR.
         */
        fun fromString(status: String): DeliveryStatus {
            val result = entries.firstOrNull {
                it.name == status.uppercase()
            } ?: ERROR

            return result
        }
    }
}
