/*
 * Holds one offer's display fields; @Immutable lets Compose treat instances as stable, and both
 * image URLs may be null.
 */
package ru.telvoro.quabebex.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class OfferModel(
    val promotionId: String,
    val logoUrl: String?,
    val brandName: String,
    val priority: Long,
    val offerInfo: String,
    val popularOfferImage: String?,
    val isNew: Boolean,
)
