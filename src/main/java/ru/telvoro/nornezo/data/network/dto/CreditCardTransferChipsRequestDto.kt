/*
 * Request body for kotlinx.serialization that carries only a cba string.
 */
package ru.telvoro.nornezo.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class CreditCardTransferChipsRequestDto(
    val cba: String,
)
