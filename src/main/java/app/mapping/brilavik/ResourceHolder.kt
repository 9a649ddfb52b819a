/*
 * Holds a ResourceManager and exposes it as a public read-only property.
 */
package app.mapping.brilavik

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class ResourceHolder(
    val resourceManager: ResourceManager
)
