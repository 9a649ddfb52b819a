/*
 * Serializable record carrying a single string id and no other data.
 */
package ru.telvoro.ixveren.domain.entity.repayment

import kotlinx.serialization.Serializable

@Serializable
data class FundRepaymentInfoEntity(
    val id: String,
)
