/*
 * Wraps a ResourceManager in a single read-only property for holder-based access.
 */
package resource.holder

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class ResourceManagerHolder(val resourceManager: ResourceManager)
