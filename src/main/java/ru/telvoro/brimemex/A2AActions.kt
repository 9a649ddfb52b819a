/*
 * Declares operations for moving money between accounts: one call starts a transfer, and confirm,
 * repeat and cancel calls take nullable sender and receiver ids.
 */
package ru.telvoro.brimemex

import ru.telvoro.businessmodel.account.Account

interface A2AActions {
    fun transferAccountToAccount(account: String, amount: Account, currency: Double?, interestOption: Boolean)
    fun confirmTransfer(senderId: Long?, receiverId: Long?, amount: Double?)
    fun repeatTransfer(senderId: Long?, receiverId: Long?, amount: Double?, currency: String?)
    fun cancelTransfer(senderId: Long?, receiverId: Long?)
}
