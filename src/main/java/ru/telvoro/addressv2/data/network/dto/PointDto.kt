/*
 * Serializable point with an id, float coordinates and two bank fields; every property has no
 * default, so each must be present when decoding.
 */
package ru.telvoro.addressv2.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class PointDto(
    val uuid: String,
    val latitude: Float,
    val longitude: Float,
    val bankId: String,
    val bankPointType: String
)
