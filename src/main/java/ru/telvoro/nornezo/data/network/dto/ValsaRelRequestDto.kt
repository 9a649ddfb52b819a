/*
 * Request body for kotlinx.serialization that bundles a card id, an account id and a cba string.
 */
package ru.telvoro.nornezo.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class ValsaRelRequestDto(
    val cardId: Long,
    val accountId: Long,
    val cba: String,
)
