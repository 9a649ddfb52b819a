/*
 * Serializable screen description with a required title, subtitle and list of details, plus a
 * button and footer that may each be null.
 */
package ru.telvoro.plmarketplace.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class MarketplaceScreenEntity(
    val title: String,
    val subtitle: String,
    val details: List<MarketplaceDetailsEntity>,
    val button: MarketplaceButtonEntity?,
    val footer: MarketplaceFooterEntity?
)
