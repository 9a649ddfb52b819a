/*
 * Three procuration cases: one account, multiple accounts, or none.
 */
package ru.telvoro.fenvirix.domain.entity

enum class FenviRixProcurationType {
    ONE_ACCOUNT,
    MULTIPLE_ACCOUNTS,
    NONE,
}
