/*
 * Serializable record pairing a point number with a localized description, which is encoded
 * through LocalizedStringSerializer.
 */
package ru.telvoro.advent.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.advent.infrastructure.LocalizedString
import advent.serializers.LocalizedStringSerializer

@Serializable
data class AdventPointsEntity(
    @Serializable(with = LocalizedStringSerializer::class)
    val description: LocalizedString,
    val pointNumber: Int,
)
