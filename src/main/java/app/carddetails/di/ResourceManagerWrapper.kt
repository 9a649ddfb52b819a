package app.carddetails.di

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

/**
 * Обертка для [ResourceManager].
 */
class ResourceManagerWrapper(
    val resourceManager: ResourceManager,
)
