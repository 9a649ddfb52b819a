/*
 * Serializable payload of a title, an Ability list and an ExternalLinkButton, each of which may be
 * null.
 */
package ru.telvoro.fenvero.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class RealtyDto(
    val title: String?,
    val privilegeAbility: List<Ability>?,
    val actionButton: ExternalLinkButton?
)
