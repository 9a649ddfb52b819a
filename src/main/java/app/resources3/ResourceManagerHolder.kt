/*
 * Holds one ResourceManager, exposed as the read-only resourceManager property.
 */
package app.resources3

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class ResourceManagerHolder(
    val resourceManager: ResourceManager,
)
