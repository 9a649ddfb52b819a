/*
 * Wraps one ResourceManager given at construction, exposing it as a read-only property.
 */
package app.albezo

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class ResourceManagerWrapper(
    val resourceManager: ResourceManager
)
