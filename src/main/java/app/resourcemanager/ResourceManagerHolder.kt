/*
 * Holds one ResourceManager and exposes it as a read-only property.
 */
package app.resourcemanager

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class ResourceManagerHolder(
    val resourceManager: ResourceManager,
)
