package ru.telvoro.jalraria.domain.entity

import kotlinx.serialization.Serializable

/**
 * The invest box's state as the status request returns it; the main screen and the onboarding
 * choose what to show by [status].
 */
@Serializable
data class BrasaVoStatusEntity(
    val status: BrasaVoStatus,
)
