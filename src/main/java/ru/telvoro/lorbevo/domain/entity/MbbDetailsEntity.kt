/*
 * Serializable data for a titled details view: a list of terms, each with text and an icon, plus
 * coverage text, button text, and light and dark image URLs.
 */
package ru.telvoro.lorbevo.domain.entity

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so kotlinx.serialization decoding fails when any key is missing
 * from the input.
 */
@Serializable
data class MbbDetailsEntity(
    val title: String,
    val subtitle: String,
    val terms: List<TermsEntity>,
    val coverageText: String,
    val jalveFen: MbbJalveFenEntity,
    val buttonText: String,
    val imageUrlLight: String,
    val imageUrlDark: String
) {
    @Serializable
     data class TermsEntity (
        val text: String,
        val icon: String
    )
}
