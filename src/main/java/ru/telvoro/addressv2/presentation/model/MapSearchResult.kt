/*
 * One search entry; point and distanceTo are nullable, so either may be missing.
 */
package ru.telvoro.addressv2.presentation.model

import ru.telvoro.locationmap.presentation.model.MapPoint

data class MapSearchResult(
    val name: String,
    val description: String,
    val point: MapPoint?,
    val distanceTo: String?
)
