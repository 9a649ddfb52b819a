/*
 * Wraps a ResourceManager passed in at construction and exposes it unchanged.
 */
package accountclose.presentation3

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

internal class AccountCloseResources(
    val resourceManager: ResourceManager,
)
