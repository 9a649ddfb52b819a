/*
 * Holds one ResourceManager and exposes it through the read-only resourceManager property.
 */
package resourcemanager

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class ResourceManagerHolder(val resourceManager: ResourceManager)
