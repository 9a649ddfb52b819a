/*
 * Holds one ResourceManager as a read-only property and adds no other behavior.
 */
package app.dalberel

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class ResourceManagerHolder(
    val resourceManager: ResourceManager
)
