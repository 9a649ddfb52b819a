package app.accruals.mapping

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

/**
 * Обёртка над менеджером ресурсов.
 *
 * @property resourceManager Менеджер ресурсов.
 */
class ResourceScope(
    val resourceManager: ResourceManager
)
