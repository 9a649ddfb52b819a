/*
 * Sealed family of six ViewCommand data classes carrying point lists, a single chosen point, or
 * map coordinates.
 */
package ru.telvoro.alledex.presentation.model.commands

import ru.telvoro.businessmodel.delivery.model.PointModel
import ru.telvoro.core.mvvm.command.ViewCommand

sealed interface PointSelectionViewCommand : ViewCommand {
  data class UpdatePoints(val points: List<PointModel>) : PointSelectionViewCommand

  /**
   * Three commands share this shape of one point plus the list, and only the class type tells them
   * apart.
   */
  data class ShowPointsWithNearestPoint(val nearestPoint: PointModel, val points: List<PointModel>) :
    PointSelectionViewCommand

  data class UpdatePointsAfterChangeAddress(val selectedPoint: PointModel, val points: List<PointModel>) :
    PointSelectionViewCommand

  /**
   * isMoveToPosition defaults to false when omitted.
   */
  data class SetUserLocationMarker(val latitude: Double, val longitude: Double, val isMoveToPosition: Boolean = false) :
    PointSelectionViewCommand

  /**
   * Carries an explicit Float zoom level, unlike the marker command.
   */
  data class MoveCamera(val latitude: Double, val longitude: Double, val zoomLevel: Float) : PointSelectionViewCommand

  data class ShowPointsWithCachePoint(val selectedPointModel: PointModel, val points: List<PointModel>) :
    PointSelectionViewCommand
}
