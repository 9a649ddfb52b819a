/*
 * Serializable request body holding only the tariff id, sent by startActiveOperation.
 */
package ru.telvoro.telratec.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class OpenSavingsProductRequestDto(
    val tariffId: Long,
)
