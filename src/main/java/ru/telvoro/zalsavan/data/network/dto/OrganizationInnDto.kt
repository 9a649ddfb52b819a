/*
 * Deserializes the check-inn response: one flag for blacklist membership.
 */
package ru.telvoro.zalsavan.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class OrganizationInnDto(
    val inCbrBlacklist: Boolean
)
