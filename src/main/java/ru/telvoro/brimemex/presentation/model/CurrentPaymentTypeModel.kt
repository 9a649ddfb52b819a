/*
 * Lists the payment kinds that the type field of CurrentPaymentModel can hold.
 */
package ru.telvoro.brimemex.presentation.model

enum class CurrentPaymentTypeModel {
    MIN_UNPAID, MIN_PAID, GRACE, OVERDUE, UNKNOWN
}
