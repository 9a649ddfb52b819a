/*
 * Decodable holder of a title, subtitle, description and icon URL; each defaults to null, so JSON
 * missing any key still decodes.
 */
package ru.telvoro.digitalrublerequisites.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BraviTroOperationSuccessContent(
    val title: BraviTroOperationInitTitle? = null,
    val subtitle: BraviTroOperationInitTitle? = null,
    val description: BraviTroOperationInitTitle? = null,
    val iconUrl: String? = null,
)
