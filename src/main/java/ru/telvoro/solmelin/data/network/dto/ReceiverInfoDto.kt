/*
 * Serializable receiver record of two flags and four strings; none has a default, so each must be
 * present.
 */
package ru.telvoro.solmelin.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ReceiverInfoDto(
    val abroad: Boolean,
    val resident: Boolean,
    val type: String,
    val address: String,
    val account: String,
    val name: String,
)
