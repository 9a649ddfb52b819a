/*
 * Serializable button model that carries only its label text.
 */
package ru.telvoro.plmarketplace.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class MarketplaceButtonEntity(
    val text: String,
)
