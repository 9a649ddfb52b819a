/*
 * Declares one call that shows a cashback value passed as a Long.
 */
package ru.telvoro.brimemex

interface CashbackActions {
    fun showCashback(cashback: Long)
}
