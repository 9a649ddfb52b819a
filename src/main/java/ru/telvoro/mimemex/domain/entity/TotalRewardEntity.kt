/*
 * Serializable data holder pairing a title with a message text.
 */
package ru.telvoro.mimemex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class TotalRewardEntity(
    val title: String,
    val message: String
)
