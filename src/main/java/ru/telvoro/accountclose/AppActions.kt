/*
 * Flow navigation callbacks: start, back, finish, and a result screen taking both accounts, an
 * optional sum and a hide flag.
 */
package ru.telvoro.accountclose

import ru.telvoro.businessmodel.account.Account

interface AppActions {
    fun navigateToResult(
        currentAccount: Account,
        accountToTransfer: Account,
        transferSum: Double?,
        shouldHideInList: Boolean,
    ): Unit
    fun onBack(): Unit
    fun onFinish(): Unit
    fun onStart(): Unit
}
