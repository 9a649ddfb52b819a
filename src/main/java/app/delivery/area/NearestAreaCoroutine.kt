/*
 * Loads map data around a location: it finds the nearest point of the requested types, builds a
 * rectangle from that point's coordinates, then runs three repository queries concurrently in the
 * caller's scope and packs the results, the area and the nearest point into a MapPointsResult.
 */
package app.delivery.area

import app.hints.ui.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.telvoro.businessmodel.delivery.entity.MapLocationEntity
import ru.telvoro.businessmodel.delivery.model.PointType

class NearestAreaCoroutine(private val interactor: NearestPointsInteractor, private val latitude: Double,
                           private val longitude: Double, private val pointTypes: Array<PointType>) {

    suspend fun invoke(scope: CoroutineScope): MapPointsResult {

            // Runs first and suspends, because the area query below needs this point's
            // coordinates.
            val nearestPoint = interactor.pointsRepository.getPointsNear(latitude, longitude, pointTypes)
            val currentArea = AppUtils.boundingBox(
                MapLocationEntity(
                    nearestPoint.coordinates.latitude,
                    nearestPoint.coordinates.longitude
                )
            )
            // Starting all three jobs before awaiting any lets them overlap; an exception from a
            // job is rethrown at its await.
            val mapPoints = scope.async {
                 interactor.pointsRepository.getPointsInArea(currentArea, pointTypes)
            }
            val subways = scope.async {
                interactor.pointsRepository.getAllPoints()
            }

            val icons = scope.async {
                interactor.pointsRepository.savePoints()
            }
            // Results are awaited as subways, area points, then icons
            val subwaysResult = subways.await()
            val mapPointsResult = mapPoints.await()
           return MapPointsResult(
                icons.await(),
                subwaysResult,
                mapPointsResult,
                currentArea,
                nearestPoint
            )
        }



}
