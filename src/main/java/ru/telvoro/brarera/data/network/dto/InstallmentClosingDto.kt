/*
 * Request body naming a cba and the list of sernos to close.
 */
package ru.telvoro.brarera.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class InstallmentClosingDto(
    val cba: String,
    val sernos: List<Long>,
)
