/*
 * Serializable accruals summary; totalAmount defaults to null when the payload omits it.
 */
package ru.telvoro.lannolin.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class AccrualsInfoEntity(
    val totalCount: Int,
    val totalAmount: TotalAmountEntity? = null,
)
