/*
 * Wraps one hide flag, which decodes as true when the payload leaves the field out.
 */
package ru.telvoro.norlafen.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class HiddenExplanationDto(
    val hide: Boolean = true,
)
