/*
 * Parses a status name into a constant by exact, case-sensitive name match.
 */
package ru.telvoro.businessmodel.zalsavan

enum class UniQrStatus {
    WAITING_PAYMENT,
    IN_PROGRESS,
    DEACTEVATED,
    UNKNOWN;

    companion object {
        fun get(status: String?): UniQrStatus {
            // Null, unmatched or lowercase input gives UNKNOWN, never null.
            return values().firstOrNull { it.name == status } ?: UNKNOWN
        }
    }
}
