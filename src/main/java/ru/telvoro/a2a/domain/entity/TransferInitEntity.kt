/*
 * Carries the amount, the source and destination accounts, and a currency flag for initiating a
 * transfer.
 */
package ru.telvoro.a2a.domain.entity

import ru.telvoro.a2a.presentation.model.AccountModel

data class TransferInitEntity(
    val amount: Double,
    val srcAccount: AccountModel,
    val dstAccount: AccountModel,
    val amountInSrcCurrency: Boolean
)
