/*
 * Wraps a resource manager in a holder object that adds no other behavior.
 */
package app.resources12

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class ResourceManagerHolder(
    val resourceManager: ResourceManager,
)
