/*
 * Serializable wrapper for a list of Long values under the key sernos.
 */
package ru.telvoro.brarera.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SernosDto(
    val sernos: List<Long>,
)
