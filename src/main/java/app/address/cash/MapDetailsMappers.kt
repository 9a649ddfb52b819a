/*
 * Holds the resource manager and distance mapper so callers can take them as one dependency.
 */
package app.address.cash

import beldeto.mapper.ResourceMapper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

internal class MapDetailsMappers(
    val resourceManager: ResourceManager,
    val distanceBetweenMapper: ResourceMapper,
    workStatusMapper: WorkStatusMapper
)
