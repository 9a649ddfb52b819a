/*
 * Serializable pairing of one bank with its approval status, compared by value.
 */
package ru.telvoro.bralelor.domain.entity.approvedbank

import kotlinx.serialization.Serializable
import ru.telvoro.bralelor.domain.entity.BankEntity

@Serializable
data class ApprovedBankEntity(
    val bank: BankEntity,
    val status: ApprovedBankStatusEntity
)
