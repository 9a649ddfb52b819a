/*
 * Wraps a single ResourceManager, exposed as a public read-only property.
 */
package app.mapper.mortgage

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class ResourceHolder(
    val resourceManager: ResourceManager
)
