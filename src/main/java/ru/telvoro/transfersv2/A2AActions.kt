/*
 * Contract for opening a transfer from one account and confirming a transfer between a source and
 * a target account.
 */
package ru.telvoro.transfersv2

interface A2AActions {

    fun openAccountTransfer(accountNumber: String)

    fun confirmAccountTransfer(
        sourceAccount: String,
        targetAccount: String,
        amount: Boolean,
    )

}
