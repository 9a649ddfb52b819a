/*
 * Holds a server error reply decoded with kotlinx.serialization; properties is nullable, unlike
 * the other fields.
 */
package ru.telvoro.plmarketplace.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class MarketplaceServerErrorEntity(
    val type: String,
    val title: String,
    val status: Int,
    val detail: String,
    val instance: String,
    val properties: MarketplacePropertyEntity?
)
