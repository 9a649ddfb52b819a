/*
 * Wraps a ResourceManager in a holder that exposes it unchanged.
 */
package resources.holder2

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class ResourceManagerHolder(
    val resourceManager: ResourceManager
)
