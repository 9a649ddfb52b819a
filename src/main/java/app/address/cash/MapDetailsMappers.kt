package app.address.cash

import app.address.distance.DistanceBetweenMapper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

/**
 * Holds resource access and distance mapping for building map details.
 */
internal class MapDetailsMappers(
    val resourceManager: ResourceManager,
    val distanceBetweenMapper: DistanceBetweenMapper,
    workStatusMapper: WorkStatusMapper
)
