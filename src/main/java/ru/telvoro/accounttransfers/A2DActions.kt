/*
 * A single callback that requests a deposit for an account id in a currency given as a string.
 */
package ru.telvoro.accounttransfers

interface A2DActions {

    fun onDepositRequested(accountId: Long, currency: String)
}
