/*
 * Serializable details block; icon is optional and becomes null when it is absent.
 */
package ru.telvoro.plmarketplace.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class MarketplaceDetailsEntity(
    val title: String,
    val subtitle: String,
    val icon: String? = null,
)
