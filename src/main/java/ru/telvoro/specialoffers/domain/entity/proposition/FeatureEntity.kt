/*
 * Pairs a feature's description with its value, either of which may be null.
 */
package ru.telvoro.specialoffers.domain.entity.proposition

data class FeatureEntity(
    val description: String?,
    val value: String?
)
