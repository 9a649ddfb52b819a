/*
 * All four fields default to null, so kotlinx.serialization decodes JSON that omits any of them
 * without error.
 */
package ru.telvoro.digitalrublerequisites.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BraviTroOperationDetailsSuccess(
    val header: BraviTroOperationSuccessHeader? = null,
    val content: BraviTroOperationSuccessContent? = null,
    val tortania: Boolean? = null,
    val statement: Boolean? = null,
)
