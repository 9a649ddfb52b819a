/*
 * Wraps one ResourceManager in a holder exposing it read-only.
 */
package app.brasavo.ui

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class ResourceHolder(
    val resources: ResourceManager
)
