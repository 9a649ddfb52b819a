/*
 * Single-flag serializable request body whose serialized key is isFavourite, not favourite.
 */
package ru.telvoro.favouriteproducts.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class FavouriteRequestEntityV2(
    val isFavourite: Boolean
)
