/*
 * Contract for reading a balance, which may come back as null.
 */
package ru.telvoro.tortelix

interface BalanceActions {
    fun getBalance(): Double?
}
