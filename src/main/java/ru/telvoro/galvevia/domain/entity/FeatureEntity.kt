package ru.telvoro.galvevia.domain.entity

/**
 * Особенности карты.
 */
data class FeatureEntity(
    val description: String,
    val value: String
)
