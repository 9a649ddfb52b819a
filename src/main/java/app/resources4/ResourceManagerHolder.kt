/*
 * Holds one ResourceManager instance in a read-only property.
 */
package app.resources4

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class ResourceManagerHolder(
    val resourceManager: ResourceManager
)
