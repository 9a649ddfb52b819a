/*
 * Serializable record giving one display point's id, code and name.
 */
package ru.telvoro.eldalin.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class PromotionPointEntity(
    val displayPointId: String,
    val displayPointCode: String,
    val name: String
)
