/*
 * Pairs a feature description with its value; both strings are required.
 */
package ru.telvoro.galvevia.data.network.dto

data class FeatureDto(
    val description: String,
    val value: String
)
