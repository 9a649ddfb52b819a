/*
 * Serializable holder for one boolean flag saying whether updates exist.
 */
package ru.telvoro.privilege.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DigestHasUpdateDto(val hasUpdates: Boolean)
