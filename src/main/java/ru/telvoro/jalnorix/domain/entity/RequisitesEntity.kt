/*
 * Serializable via kotlinx.serialization, holding srcCba, dstCba and the destination bank.
 */
package ru.telvoro.jalnorix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class RequisitesEntity(
    val srcCba: String,
    val dstCba: String,
    val dstBank: DstBankEntity
)
