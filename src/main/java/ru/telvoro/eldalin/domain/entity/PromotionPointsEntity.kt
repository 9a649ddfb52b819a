/*
 * Serializable wrapper holding a list of PromotionPointEntity records with an isOk flag.
 */
package ru.telvoro.eldalin.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class PromotionPointsEntity(
    val data: List<PromotionPointEntity>,
    val isOk: Boolean
)
