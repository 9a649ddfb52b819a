/*
 * Serializable wrapper holding BulletPointEntity items in a single texts list.
 */
package ru.telvoro.brarera.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class GardeVelTextsEntity(
    val texts: List<BulletPointEntity>
)
