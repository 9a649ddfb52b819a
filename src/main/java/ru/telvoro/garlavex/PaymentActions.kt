/*
 * Payment steps for a single accrual, each keyed by its uin.
 */
package ru.telvoro.garlavex

interface PaymentActions {
    fun payAccrual(uin: String)

    fun confirmPayment(uin: String)
}
