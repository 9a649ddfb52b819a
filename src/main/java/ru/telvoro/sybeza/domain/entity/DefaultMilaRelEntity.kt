/*
 * Immutable value serializable with kotlinx.serialization, holding three Long amounts, an Int
 * credit period and an insurance type string.
 */
package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class DefaultMilaRelEntity(
    val amount: Long,
    val pledgeAmount: Long,
    val initialContributionAmount: Long,
    val creditPeriod: Int,
    val insuranceType: String
)
