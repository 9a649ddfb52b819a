/*
 * Serializable footer content: plain text, a link caption, and the link target.
 */
package ru.telvoro.plmarketplace.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class MarketplaceFooterEntity(
    val text: String,
    val linkText: String,
    val link: String,
)
