/*
 * Serializable data holder pairing a Double amount with uin and srcCba strings.
 */
package ru.telvoro.taldaza.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class AccrualPaymentEntity(
    val amount: Double,
    val uin: String,
    val srcCba: String
)
