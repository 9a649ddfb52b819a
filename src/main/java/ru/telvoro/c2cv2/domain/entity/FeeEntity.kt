/*
 * Serializable pair of a fee sum, held as a Double, and its currency string.
 */
package ru.telvoro.c2cv2.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class FeeEntity(
    val sum: Double,
    val currency: String
)
