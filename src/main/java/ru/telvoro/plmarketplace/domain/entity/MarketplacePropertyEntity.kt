/*
 * Serializable holder for one chat message that may be null.
 */
package ru.telvoro.plmarketplace.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class MarketplacePropertyEntity(
    val chatMessage: String?
)
