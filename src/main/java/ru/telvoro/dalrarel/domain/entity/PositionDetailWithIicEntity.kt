/*
 * Pairs a position's details with an iic string so both serialize as one object.
 */
package ru.telvoro.dalrarel.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class PositionDetailWithIicEntity(
    val iic: String,
    val positionDetail: PositionDetailEntity,
)
