package app.accruals.mapping

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

/**
 * Хранилище ресурсов.
 *
 * @property resourceManager Менеджер ресурсов.
 */
internal class ResourceHolder(
    private val resourceManager: ResourceManager,
)
