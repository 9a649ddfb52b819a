/*
 * Declares a single transferToDeposit call, keyed by a numeric id and a transaction id string.
 */
package ru.telvoro.brimemex

interface A2DActions {
    fun transferToDeposit(id: Long, transactionId: String)
}
