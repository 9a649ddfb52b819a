/*
 * Declares one method that takes a transaction identifier as a string.
 */
package ru.telvoro.lorvimex

interface LorviMexApi {
    fun trackTransaction(transactionId: String)
}
