/*
 * Serializable operation description with a required title, an optional subtitle that defaults to
 * null, and a required parameter list.
 */
package ru.telvoro.digitalrublerequisites.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BraviTroOperationInit(
    val title: BraviTroOperationInitTitle,
    val subtitle: BraviTroOperationInitTitle? = null,
    val params: List<BraviTroOperationInitTitle>,
)
