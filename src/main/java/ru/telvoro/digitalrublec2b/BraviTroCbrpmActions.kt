/*
 * A contract for four fetches that take no arguments and each return an untyped Any.
 */
package ru.telvoro.digitalrublec2b

interface BraviTroCbrpmActions {
    fun fetchBalance() : Any
    fun fetchStatus() : Any
    fun fetchLimits() : Any
    fun fetchHistory() : Any
}
