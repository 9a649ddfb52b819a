/*
 * Serializable body holding one favorite flag, which the PATCH favorite endpoint sends.
 */
package ru.telvoro.belrino.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ChangeFavoriteRequestDto(
    val favorite: Boolean
)
