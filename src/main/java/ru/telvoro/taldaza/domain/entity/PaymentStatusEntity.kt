/*
 * Serializable payment status with extra params that fall back to an empty list when absent from
 * the input.
 */
package ru.telvoro.taldaza.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class PaymentStatusEntity(
    val status: StatusEntity,
    val extraParams: List<PaymentStatusExtraParams> = emptyList()
)
