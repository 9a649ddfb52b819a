/*
 * Serializable subway station with its line name, line colour and coordinates.
 */
package ru.telvoro.businessmodel.delivery.entity

import kotlinx.serialization.Serializable

@Serializable
data class SubwayEntity(
    val id: Int,
    val colour: String,
    val latitude: Double,
    val longitude: Double,
    val lineName: String,
    val name: String,
)
