/*
 * Balance and account fields are plain strings, and unlike the other models this one is not an
 * ApplicationFormModel.
 */
package ru.telvoro.jalnorix.presentation.model

data class TransferBalanceModel(
    val balance: String,
    val accountName: String,
    val accountCba: String,
    val showSwitcher: Boolean,
)
