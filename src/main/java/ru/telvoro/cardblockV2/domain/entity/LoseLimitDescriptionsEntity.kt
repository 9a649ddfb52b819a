/*
 * Serializable data holding a title and its list of DescriptionEntity texts.
 */
package ru.telvoro.cardblockV2.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class LoseLimitDescriptionsEntity(
    val title: String,
    val texts: List<DescriptionEntity>
)
