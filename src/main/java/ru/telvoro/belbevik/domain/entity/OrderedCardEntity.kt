/*
 * Carries one card order's holder, card and product details.
 */
package ru.telvoro.belbevik.domain.entity

import kotlinx.serialization.Serializable

/**
 * Four fields are nullable; the rest must be present.
 */
@Serializable
data class OrderedCardEntity(
    val requestId: String,
    val firstName: String,
    val lastName: String,
    val middleName: String?,
    val gender: String,
    val cardName: String,
    val productId: String,
    val lpc: String?,
    val gpc: String?,
    val isNewProcessing: Boolean?
)
