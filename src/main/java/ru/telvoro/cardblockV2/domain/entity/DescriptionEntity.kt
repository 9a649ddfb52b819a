/*
 * Serializable text and icon pair; decoding fails if either key is missing.
 */
package ru.telvoro.cardblockV2.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class DescriptionEntity(val text: String, val icon: String)
