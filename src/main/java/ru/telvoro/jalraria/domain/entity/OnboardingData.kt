/*
 * Serializable value pairing a required id with an optional email that defaults to null.
 */
package ru.telvoro.jalraria.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingData(
    val uifId: String,
    val clientEmail: String? = null,
)
