/*
 * Serializable network payload whose three fields are all nullable, so null values in it decode.
 */
package ru.telvoro.fenvero.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BullionDto(
    val title: String?,
    val privilegeAbility: List<Ability>?,
    val actionButton: ExternalLinkButton?,
)
