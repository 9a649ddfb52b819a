/*
 * Enumerates the six account-closing reasons from which reason view models are built.
 */
package ru.telvoro.sydetia.domain.entity

enum class AccountCloseReasonType {
    CONDITIONS,
    PAYROLL_ENDED,
    CREDIT_ACCOUNT,
    DO_NOT_USE,
    HAS_NO_OFFICE_NEARBY,
    OTHER
}
