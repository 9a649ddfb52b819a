/*
 * Serializable display entry whose fields all default to null, so any of them may be absent when
 * decoding.
 */
package ru.telvoro.digitalrublerequisites.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BraviTroOperationInitTitle(
    val type: BraviTroOperationInitTitleType? = null,
    val value: String? = null,
    val name: String? = null,
    val currency: String? = null,
    val iconUrl: String? = null,
)
