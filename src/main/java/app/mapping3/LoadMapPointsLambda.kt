/*
 * Loads map points around a coordinate into a PointSelectionViewModel, updating its state and
 * sending map commands; the two other functions are one-line lookups passed on to other sources.
 * loadMapPoints stores the results, clusters them only on first load, then either restores a
 * cached selection or pans the map.
 */
package app.mapping3

import maploading.MapLoader
import pointcommands.MoveMapCommand
import carddelivery.pointselection.SelectPointCommand
import carddelivery.pointselection.ShowClustersCommand
import statementpoints.PointSelectionViewModel as StatementPointSelectionViewModel

internal suspend fun PointSelectionViewModel.loadMapPoints(
    lat: Double,
    lon: Double,
) {
    val pointsById = mapInteractor.findPoints(lat, lon)
    val pointMarkers = pointsById.values.toList()

    allPointsById = pointsById

    // Checked before updateState, so this sees the previous list and clusters are sent only while
    // no points were loaded yet.
    if (stateData.points.isEmpty()) {

        selectedPointsById = pointsById

        commands.send(
            ShowClustersCommand(points = pointMarkers)
        )
    }

    updateState {
        copy(
            points = pointMarkers
        )
    }

    if (shouldRestoreState()) {

        deliveryStateCache.pointMarker()?.let { pointMarker ->
            commands.send(
                SelectPointCommand(pointMarker = pointMarker)
            )
        }

    } else if (pointMarkers.isNotEmpty()) {

        // The pan starts at the first found marker and ends at the requested coordinate.
        val location = pointMarkers.first().location

        commands.send(
            MoveMapCommand(
                latFrom = location.latitude,
                lonFrom = location.longitude,
                latTo = lat,
                lonTo = lon
            )
        )
    }
}

internal suspend fun StatementPointSelectionViewModel.loadNearbyPoints(
    lat: Double,
    lon: Double,
) = deliveryActions.findNearbyPoints(
    lat = lat,
    lon = lon,
    types = StatementPointSelectionViewModel.pointTypes
)

internal suspend fun MapLoader.loadNearestPoints(
    latitude: Double,
    longitude: Double,
) = mapRepository.getNearestPoints(
    latitude,
    longitude
)
