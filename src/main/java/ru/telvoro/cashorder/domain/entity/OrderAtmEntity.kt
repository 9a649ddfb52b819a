package ru.telvoro.cashorder.domain.entity

import kotlinx.serialization.Serializable

/**
 * Body of an ATM limit increase order: the chosen ATM and the amount to withdraw there.
 */
@Serializable
data class OrderAtmEntity(
    val atmId: Long,
    val amount: Int
)
