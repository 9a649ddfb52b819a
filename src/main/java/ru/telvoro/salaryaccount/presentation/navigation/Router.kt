/*
 * Navigation commands for the salary account screens: return to main, open an account, its
 * details, operations, payments, transfers, settings, help, links or files, and go back or close.
 */
package ru.telvoro.salaryaccount.presentation.navigation

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.filedownloader.FileMetaInfo

interface Router {
    fun toMainScreen()
    fun openAccount(account: Account)
    fun openAccountDetails(id: Long)
    fun openOperationDetails(id: Long)
    /**
     * The id may be null, and items is a list of unspecified element type.
     */
    fun openPaymentDetails(id: Long?, title: String, items: List<*>)
    fun openTransfer(account: Account)
    fun openAccountSettings(account: Account, isCard: Boolean)
    fun openHelp()
    fun openUrl(url: String)
    fun back()
    fun openFile(file: FileMetaInfo)
    fun close()
}
