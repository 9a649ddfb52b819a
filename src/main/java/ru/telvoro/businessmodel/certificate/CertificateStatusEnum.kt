/*
 * Certificate states, parsed from text, with UNKNOWN as the fallback.
 */
package ru.telvoro.businessmodel.certificate

enum class CertificateStatusEnum {
    UNKNOWN,
    CREATED,
    IN_PROGRESS,
    SUCCESS,
    REJECTED;

    companion object {
        fun fromString(status: String): CertificateStatusEnum {
            // Uppercases the input, so "success" gives SUCCESS; unmatched or empty text gives
            // UNKNOWN.
            return entries.find { it.name == status.uppercase() } ?: UNKNOWN
        }
    }
}
