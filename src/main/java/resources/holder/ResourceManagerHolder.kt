/*
 * Holds a single ResourceManager exposed through a read-only property.
 */
package resources.holder

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class ResourceManagerHolder(
    val resourceManager: ResourceManager
)
