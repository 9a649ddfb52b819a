/*
 * Serializable request body carrying one boolean flag, serialized under the key favorite.
 */
package ru.telvoro.favouriteproducts.domain.entity

import kotlinx.serialization.Serializable

@Serializable
internal data class FavoriteLdpRequestEntity(
    val favorite: Boolean
)
