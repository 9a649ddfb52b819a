/*
 * Callbacks raised when the user switches tabs or selects an account.
 */
package ru.telvoro.accruals

interface A3Actions {
    fun onTabSelected(tabIndex: Int)
    fun onAccountSelected(accountId: Int, accountNumber: String)
}
