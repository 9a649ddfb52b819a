/*
 * Enumerates the two requisite kinds: account number and BIC.
 */
package ru.telvoro.jalnorix.domain.entity

enum class RequisiteType {
    ACCOUNT_NUMBER,
    BIC
}
