/*
 * Declares how an account transfer is opened for a given account id.
 */
package ru.telvoro.salaryaccount

interface A2AActions {

    fun openAccountTransfer(accountId: Long)
}
