/*
 * Single-flag serializable request body whose serialized key is spelled favourite.
 */
package ru.telvoro.favouriteproducts.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class FavouriteRequestEntity(
    val favourite: Boolean
)
