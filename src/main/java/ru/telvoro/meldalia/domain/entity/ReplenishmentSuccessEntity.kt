/*
 * Serializable title and subtitle of a replenishment success message; fields absent from the input
 * decode as empty strings.
 */
package ru.telvoro.meldalia.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ReplenishmentSuccessEntity(
    val title: String = "",
    val subtitle: String = ""
)
