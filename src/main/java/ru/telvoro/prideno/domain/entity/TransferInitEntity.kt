/*
 * Bundles the inputs for starting a transfer; both amounts use BigDecimal, and only the template
 * id may be null.
 */
package ru.telvoro.prideno.domain.entity

import ru.telvoro.businessmodel.account.Account

import java.math.BigDecimal

data class TransferInitEntity(
    val srcAccount: Account,
    val sum: BigDecimal,
    val commissionAmount: BigDecimal,
    val providerId: Long,
    val contact: ContactEntity,
    val templateId: String?
)
