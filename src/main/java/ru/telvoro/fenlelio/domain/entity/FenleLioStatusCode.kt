/*
 * Enumerates tax status codes, from no tax to paid or overdue, plus UNKNOWN.
 */
package ru.telvoro.fenlelio.domain.entity

enum class FenleLioStatusCode {
    NO_TAX,
    INSUFFICIENT_BALANCE,
    PAYMENT_PENDING,
    TAX_PAYMENT_PROCESSING,
    TAX_PAID,
    TAX_OVERDUE,
    UNKNOWN
}
