package ru.telvoro.favouriteproducts.domain.entity

import kotlinx.serialization.Serializable

/**
 * The body that marks an invest box as favourite; keyed "favorite", like the other "Favorite"
 * request entities.
 */
@Serializable
data class FavoriteBrasaVoRequestEntity(
    val favorite: Boolean,
)
