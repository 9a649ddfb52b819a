/*
 * Bundles a draft id, source account, amount and commission amount into one value.
 */
package ru.telvoro.a3payment.domain.entity

import ru.telvoro.businessmodel.account.Account
import java.math.BigDecimal

/**
 * Equality compares all four fields, and amount and commission are kept apart.
 */
data class A3TransferInitEntity(
    val draftId: String,
    val srcAccount: Account,
    val amount: BigDecimal,
    val commissionAmount: BigDecimal
)
