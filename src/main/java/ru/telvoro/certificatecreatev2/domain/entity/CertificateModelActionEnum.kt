/*
 * Maps an action string to CLEAR only on an exact name match; null, unknown strings and
 * "NOT_ACTION" all give NOT_ACTION.
 */
package ru.telvoro.certificatecreatev2.domain.entity

/* Действие с карточкой справки */
enum class CertificateModelActionEnum {
    CLEAR, NOT_ACTION;

    companion object {
        fun fromString(action: String?): CertificateModelActionEnum {
            return entries.firstOrNull {
                it.name contentEquals(action)
            } ?: NOT_ACTION
        }
    }
}
