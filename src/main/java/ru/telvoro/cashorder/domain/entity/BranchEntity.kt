/*
 * Serializable branch record, marked immutable for Compose, holding an address, coordinates and
 * distance; nearest metro stations default to empty when absent.
 */
package ru.telvoro.cashorder.domain.entity

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class BranchEntity(
    val branchId: String,
    val address: String,
    val cityName: String,
    val nearestMetroStations: String = "",
    val latitude: Double,
    val longitude: Double,
    val distance: Double,
)
