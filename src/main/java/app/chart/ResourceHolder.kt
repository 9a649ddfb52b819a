package app.chart

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

/**
 * Exposes the given ResourceManager as a public property.
 */
internal class ResourceHolder(val resourceManager: ResourceManager)
