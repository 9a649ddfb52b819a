/*
 * Converts a delivery geo area DTO into its domain entity, copying id and name and rebuilding each
 * polygon's outer points and inner point lists as domain points.
 */
package app.mapper7

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.talsara.data.network.dto.DeliveryGeoAreaDto
import ru.telvoro.talsara.domain.entity.DeliveryGeoAreaEntity
import ru.telvoro.talsara.domain.entity.DeliveryGeoAreaEntity.Polygon.Point

class DeliveryGeoAreaMapper : CoreMapper<DeliveryGeoAreaDto, DeliveryGeoAreaEntity> {

    override fun map(from: DeliveryGeoAreaDto): DeliveryGeoAreaEntity {
        return with(from) {
            // The inner points are a list of point lists. A null value becomes an empty list
            // through orEmpty, so every entity polygon gets a list. The outer points are mapped
            // with no null check.
            DeliveryGeoAreaEntity(id = id,
                                  name = name,
                                  polygons = polygons.map { polygon ->
                                      DeliveryGeoAreaEntity.Polygon(
                                              points = polygon.points.map { Point(lat = it.lat, lon = it.lon) },
                                              innerPoints = polygon.innerPoints.orEmpty().map { points ->
                                                  points.map { Point(lat = it.lat, lon = it.lon) }
                                              }
                                      )
                                  })
        }
    }
}
