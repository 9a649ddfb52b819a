/*
 * Request body for saveDefaultAccountV2, serialized to JSON with kotlinx.serialization.
 */
package ru.telvoro.me2me.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class DefaultAccountEntity(val allowTransfers: Boolean, val cba: String)
