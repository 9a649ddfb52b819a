/*
 * Customer progress in a promotion action, decoded from the snake_case JSON returned by the
 * progress endpoint.
 */
package ru.telvoro.promotions.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the six fields has a default, so a response missing any key fails decoding; the two
 * amounts are Double while the minimum amount is Long.
 */
@Serializable
data class ActionCustomerProgress(

    @SerialName("completed_overal_amount")
    val completedAmount: Double,

    @SerialName("hold_overal_amount")
    val holdAmount: Double,

    @SerialName("min_overal_amount")
    val minAmount: Long,

    @SerialName("number_of_completed_transactions")
    val completedTransactions: Long,

    @SerialName("number_of_hold_transactions")
    val holdTransactions: Long,

    @SerialName("min_number_of_transactions")
    val minTransactions: Long
)
