/*
 * Non-null pair of a feature's value and its description.
 */
package ru.telvoro.specialoffers.domain.entity.proposition

data class KeyFeatureEntity(
    val value: String,
    val description: String
)
