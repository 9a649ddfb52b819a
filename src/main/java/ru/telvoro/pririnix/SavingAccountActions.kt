/*
 * Declares one callback that opens a saving account by its numeric id.
 */
package ru.telvoro.pririnix

interface SavingAccountActions {
    fun openSavingAccount(accountId: Long)
}
