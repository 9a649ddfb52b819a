/*
 * Pairs a required init part with a success part that stays null when the JSON omits it.
 */
package ru.telvoro.digitalrublerequisites.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BraviTroOperationDetails(
    val init: BraviTroOperationInit,
    val success: BraviTroOperationDetailsSuccess? = null,
)
