/*
 * Serializable footer model that carries the list of cells decoded from a network response.
 */
package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class FooterDto(
    val items: List<CellDto>
)
