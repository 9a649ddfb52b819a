/*
 * Plain value holder for a title, description and percent, serializable through
 * kotlinx.serialization.
 */
package ru.telvoro.sydetia.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class RetentionCashbackInfoEntity(
    val title: String,
    val description: String,
    val percent: Double,
)
