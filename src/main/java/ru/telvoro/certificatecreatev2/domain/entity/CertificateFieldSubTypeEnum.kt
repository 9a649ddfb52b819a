/*
 * Maps a sub-type string to an entry by exact, case-sensitive name match; null or unknown strings
 * yield UNKNOWN.
 */
package ru.telvoro.certificatecreatev2.domain.entity

enum class CertificateFieldSubTypeEnum {
    UNKNOWN,
    REPAYMENT,
    BALANCE,
    LIST,
    REPORTING_YEAR,
    REPORTING_DATE,
    DELIVERY,
    ACCOUNTS_STATEMENT,
    LANG
    ;

    companion object {
        fun getSubType(subType: String?) = entries.firstOrNull {
            it.name contentEquals subType
        } ?: UNKNOWN
    }

}
