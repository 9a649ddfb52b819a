/*
 * Serializable record pairing a point id with whether cash-in is active.
 */
package ru.telvoro.addressv2.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class PointStateDto(
	val id: String,
	val isCashInActive: Boolean,
)
