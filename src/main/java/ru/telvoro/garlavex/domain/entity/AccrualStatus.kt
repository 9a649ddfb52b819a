/*
 * Accrual payment states, each carrying a numeric id from 0 to 2.
 */
package ru.telvoro.garlavex.domain.entity

enum class AccrualStatus(val id: Int) {
    UNPAID(0),
    PREPAID(1),
    PAID(2)
}
