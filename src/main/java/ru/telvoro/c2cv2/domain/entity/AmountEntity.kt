/*
 * Serializable amount that pairs a Double sum with an Int currency.
 */
package ru.telvoro.c2cv2.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class AmountEntity(
    val sum: Double,
    val currency: Int
)
