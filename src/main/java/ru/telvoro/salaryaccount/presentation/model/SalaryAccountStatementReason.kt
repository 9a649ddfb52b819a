/*
 * Enumerates the two reasons a user can choose for a statement.
 */
package ru.telvoro.salaryaccount.presentation.model

enum class SalaryAccountStatementReason {
    FOR_MYSELF,
    FOR_AUTHORITIES
}
