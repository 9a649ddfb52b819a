/*
 * Serializable block holding a title, a list of Ability and an ExternalLinkButton, each of which
 * may be null.
 */
package ru.telvoro.fenvero.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class MergerAndAbsorptionDto(
    val title: String?,
    val privilegeAbility: List<Ability>?,
    val actionButton: ExternalLinkButton?
)
