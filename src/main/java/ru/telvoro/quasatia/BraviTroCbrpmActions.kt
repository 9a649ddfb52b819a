/*
 * Three synchronous fetch calls returning untyped Any, so callers must cast results.
 */
package ru.telvoro.quasatia

interface BraviTroCbrpmActions {

    fun fetchBalance(): Any

    fun fetchZaldeMex(): Any

    fun fetchPaymentStatus(): Any
}
