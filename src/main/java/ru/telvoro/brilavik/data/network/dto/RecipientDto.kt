/*
 * Serializable recipient that pairs an id string with its RecipientTypeDto kind.
 */
package ru.telvoro.brilavik.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class RecipientDto(
    val type: RecipientTypeDto,
    val id: String,
)
