/*
 * Models a product as a serializable record of text fields.
 */
package ru.telvoro.velvitia.domain.entity

import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Omitting productId generates a new random UUID; other fields default to empty text.
 */
@Serializable
data class ProductEntity(
    val productId: String = UUID.randomUUID().toString(),
    val type: String = "",
    val name: String = "",
    val description: String = "",
    val label: String = "",
    val icon: String = "",
    val deeplink: String = "",
)
