/*
 * One call taking a nullable Long named clientAccounts.
 */
package ru.telvoro.rmobile

interface TransferForeignCurrencyActions {
    fun openTransferForeignCurrency(clientAccounts: Long?)
}
