/*
 * Serializable payload of a title, an Ability list, a primaryButton link and footer text, each of
 * which may be null.
 */
package ru.telvoro.fenvero.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SimpleWineDto(
    val title: String?,
    val privilegeAbility: List<Ability>?,
    val primaryButton: ExternalLinkButton?,
    val footer: String?
)
