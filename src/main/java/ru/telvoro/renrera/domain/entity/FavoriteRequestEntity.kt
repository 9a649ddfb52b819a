/*
 * Serializable request body carrying only the boolean favorite flag for the PATCH call.
 */
package ru.telvoro.renrera.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteRequestEntity(
    val favorite: Boolean
)
