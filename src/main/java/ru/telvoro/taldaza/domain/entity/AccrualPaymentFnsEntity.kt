/*
 * Serializable payment amount with source account and fns ids; debtorPayment defaults to false, so
 * input may omit it.
 */
package ru.telvoro.taldaza.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class AccrualPaymentFnsEntity(
    val amount: Double,
    val srcAccountId: Long,
    val fnsId: Long,
    val debtorPayment: Boolean = false,
)
