/*
 * Serializable product card where every field, including each nested feature's title and
 * description, may be null.
 */
package ru.telvoro.specialoffers.data.network.dto.proposition

import kotlinx.serialization.Serializable

@Serializable
data class AssetManagementProductCardDto(
	val imageUrl: String?,
	val title: String?,
	val features: List<CardFeatureDto>?,
) {
	@Serializable
	data class CardFeatureDto(
		val title: String?,
		val description: String?,
	)
}
