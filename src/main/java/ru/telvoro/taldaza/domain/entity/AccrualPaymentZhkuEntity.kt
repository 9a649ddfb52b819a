/*
 * Serializable payment data: amount, source account id, uin, and an optional guid that defaults to
 * null.
 */
package ru.telvoro.taldaza.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class AccrualPaymentZhkuEntity(
    val amount: Double,
    val srcAccountId: Long,
    val uin: String,
    val paymentInformationGuid: String? = null
)
