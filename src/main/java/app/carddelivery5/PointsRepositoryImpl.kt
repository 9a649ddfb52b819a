/*
 * Forwards delivery-point queries to RestApi. getAllPoints is the one call that caches: it keeps
 * the first successful subway-list result for the lifetime of this repository. Every other method
 * makes a fresh network request on each call and returns its result unchanged.
 */
package app.carddelivery5

import ru.telvoro.businessmodel.delivery.entity.RectangleCoordinatesEntity
import ru.telvoro.businessmodel.delivery.model.PointType
import ru.telvoro.carddeliveryv2.data.network.api.RestApi
import ru.telvoro.carddeliveryv2.domain.repo.PointsRepository

internal class PointsRepositoryImpl(
    private val restApi: RestApi
) : PointsRepository {
    /**
     * Stays null until a fetch succeeds; if getSubwayList throws, nothing is stored and the next
     * call tries again.
     */
    private var subwayList: List<PointEntity>? = null

    override suspend fun getAllPoints(): List<PointEntity> {
        return subwayList ?: restApi.getSubwayList().also {
            subwayList = it
        }
    }

    override suspend fun getPointsInRectangle(
        dto: RectangleCoordinatesEntity,
        filters: Array<PointType>
    ): List<PointEntity> {
        // The rectangle is passed as topLeft latitude and longitude, then bottomRight latitude and
        // longitude, followed by the filter names produced by PointType.toNames.
        return restApi.getPoints(
            dto.topLeft.latitude,
            dto.topLeft.longitude,
            dto.bottomRight.latitude,
            dto.bottomRight.longitude,
            PointType.toNames(filters)
        )
    }

    /**
     * Fetches the icon bitmaps and returns them; nothing is kept in this class.
     */
    override suspend fun savePoints(): BitmapsEntity {
        return restApi.getIcons()
    }

    override suspend fun getPointsNear(
        lat: Double,
        lng: Double,
        filters: Array<PointType>
    ): SimplePointEntity? {
        // The result can be null, and the caller must handle that case.
        return restApi.getNearestPointLocationEntity(
            lat,
            lng,
            PointType.toNames(filters)
        )
    }
}
