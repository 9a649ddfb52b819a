/*
 * Wraps one ResourceManager so it can be passed as a single holder.
 */
package lansaria.resources

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class ResourceManagerHolder(
    val resourceManager: ResourceManager,
)
