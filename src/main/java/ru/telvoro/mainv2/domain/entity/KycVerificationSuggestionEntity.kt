/*
 * Carries a single title string for a verification suggestion.
 */
package ru.telvoro.mainv2.domain.entity

data class KycVerificationSuggestionEntity(
    val title: String,
)
