/*
 * Holds a ResourceManager as a public property and adds no behaviour.
 */
package app.carddetails.di

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class ResourceManagerProvider(
    val resourceManager: ResourceManager,
)
