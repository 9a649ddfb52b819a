/*
 * Groups an image URL, title and feature list for one card.
 */
package ru.telvoro.specialoffers.domain.entity.proposition

data class AssetManagementProductCardEntity(
    val imageUrl: String,
    val title: String,
    val features: List<FeatureEntity>,
)
