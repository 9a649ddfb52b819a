/*
 * Serializable filter carrying a nullable ownership string, nested inside the request body.
 */
package ru.telvoro.sellezo.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class RenneLioFilterDto(
    val ownership: String?,
)
