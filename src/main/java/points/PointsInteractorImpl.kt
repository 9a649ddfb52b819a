/*
 * Fetches delivery points from two NearestPointsInteractor use cases, maps them to models through
 * NearestPointFinder, and keeps area, end point and icon data in CardDeliveryCache. getPointsNear
 * writes the area, end point and icon map to the cache. getPointsInRectangle reads a start point
 * and the icon map back from it. A start point must already be cached before getPointsInRectangle
 * runs.
 */
package points

import app.carddelivery.map.NearestPointFinder
import app.coroutines12.CoroutineScopeUtils
import app.delivery.area.NearestPointsInteractor
import ru.telvoro.businessmodel.delivery.entity.PointsCloseToLocationResultEntity
import ru.telvoro.businessmodel.delivery.entity.RectangleCoordinatesEntity
import ru.telvoro.businessmodel.delivery.model.PointModel
import ru.telvoro.businessmodel.delivery.model.PointType
import ru.telvoro.carddeliveryv2.domain.interactor.PointsInteractor
import ru.telvoro.carddeliveryv2.infrastructure.cache.CardDeliveryCache

class PointsInteractorImpl(
    private val updatePointsUseCase: NearestPointsInteractor,
    private val getPointsCloseToLocationUseCase: NearestPointsInteractor,
    private val pointMapper: NearestPointFinder,
    private val cardDeliveryCache: CardDeliveryCache,
) : PointsInteractor {

    override suspend fun getPointsNear(
        latitude: Double,
        longitude: Double,
        types: Array<PointType>,
    ): PointsCloseToLocationResultEntity {
        // The lookup runs through runInScope; its result supplies the nearest point, points,
        // subways, icons and current area used below.
        val result = CoroutineScopeUtils.runInScope {
            getPointsCloseToLocationUseCase.calculatePointsCloseToLocation(
                latitude,
                longitude,
                types,
            )
        }
        val points = pointMapper.loadNearestPoints(
            result.nearestPoint,
            result.points,
            result.subways,
            result.icons,
        )
        // All three cache writes happen before returning, so a later rectangle query finds the
        // area and icon map from this search.
        cardDeliveryCache.setRectangle(result.currentArea)
        cardDeliveryCache.setEndPoint(points.nearestPoint)
        cardDeliveryCache.setPointsByType(points.icons)
        // The returned area is the raw result's currentArea, while points and nearestPoint come
        // from the mapped output.
        return PointsCloseToLocationResultEntity(
            points.points,
            points.nearestPoint,
            result.currentArea
        )
    }

    override suspend fun getPointsInRectangle(
        entity: RectangleCoordinatesEntity,
        types: Array<PointType>
    ): List<PointModel> {
        val result = CoroutineScopeUtils.runInScope {
            updatePointsUseCase.calculatePointsInRectangle(entity, types)
        }
        val currentArea = result.updatedArea
        val points = result.points
        val subways = result.subways
        // The cached rectangle is replaced by the updated area before the points are mapped.
        cardDeliveryCache.setRectangle(currentArea)
        // requireNotNull throws IllegalArgumentException when no start point is cached.
        val startPoint = requireNotNull(cardDeliveryCache.getStartPoint())
        val icons = cardDeliveryCache.getPointsByType()
        // A point is flagged as the start point only when both coordinates are exactly equal as
        // Doubles, so 55.75 and 55.7500001 count as different. Every point gets the start point's
        // metersToPoint, the subways and the cached icon map.
        return points.map { point ->
            pointMapper.toPointModel(
                point,
                startPoint.location.latitude == point.location.coordinates.latitude &&
                startPoint.location.longitude == point.location.coordinates.longitude,
                startPoint.metersToPoint,
                subways,
                iconsHashMap = icons
            )
        }
    }
}
