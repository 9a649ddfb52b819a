/*
 * Parses a field type name by exact, case-sensitive match against the entry names; any unmatched
 * string, such as "list", yields UNKNOWN.
 */
package ru.telvoro.certificatecreatev2.domain.entity

enum class CertificateFieldTypeEnum {
    UNKNOWN,
    LIST,
    DYNAMIC_LIST,
    DEPOSIT,
    /**
     *  Виды договоров кредитов
     */
    LOAN_AGREEMENT,
    ACCOUNT,
    DATE_RANGE,
    CREDIT_CARD,
    DATE;

    companion object {
        fun fromString(status: String) = entries.firstOrNull {
            it.name contentEquals status
        } ?: UNKNOWN
    }
}
