/*
 * Serializable request body whose single flag is serialized under the key favorite.
 */
package ru.telvoro.favouriteproducts.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteSalaryAccountRequestEntity(
    val favorite: Boolean,
)
