/*
 * Wraps a resource manager in a single holder object.
 */
package app.logging

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class ResourceHolder(
    val resources: ResourceManager
)
