/*
 * Serializable model of a nullable title, an optional Ability list and a deeplink button.
 */
package ru.telvoro.fenvero.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DepositBoxDto(
    val title: String?,
    val privilegeAbility: List<Ability>?,
    val primaryButton: DeeplinkButton?,
)
