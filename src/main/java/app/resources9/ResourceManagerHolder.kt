/*
 * Holds a ResourceManager and exposes it as a public read-only property.
 */
package app.resources9

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class ResourceManagerHolder(
    val resourceManager: ResourceManager
)
