/*
 * Serializable response holding one fraud flag that has no default, so decoding fails if it is
 * missing.
 */
package ru.telvoro.receipt.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ReceiptOptionsDto(
    val fraud: Boolean,
)
