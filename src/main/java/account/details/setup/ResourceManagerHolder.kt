/*
 * Wraps a ResourceManager in one public read-only property.
 */
package account.details.setup

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class ResourceManagerHolder(
    val resourceManager: ResourceManager,
)
