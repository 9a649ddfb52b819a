/*
 * Supplies a balance as a nullable Double, so callers must handle null.
 */
package ru.telvoro.renraria

interface BalanceActions {
    fun getBalance(): Double?
}
