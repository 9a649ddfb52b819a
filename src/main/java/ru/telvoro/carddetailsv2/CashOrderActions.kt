/*
 * Argument-free call to order cash, with no return value.
 */
package ru.telvoro.carddetailsv2

interface CashOrderActions {
    fun orderCash()
}
