/*
 * Wraps a ResourceManager in a holder that exposes it as a public property.
 */
package app.resources6

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class ResourceHolder(
    val resources: ResourceManager
)
