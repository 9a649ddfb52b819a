/*
 * Decodable optional title and subtitle, each null when the JSON omits that key.
 */
package ru.telvoro.digitalrublerequisites.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BraviTroOperationSuccessHeader(
    val title: BraviTroOperationInitTitle? = null,
    val subtitle: BraviTroOperationInitTitle? = null,
)
