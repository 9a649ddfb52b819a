package app.account.mapping2

import ru.telvoro.a2a.presentation.mapper.AccountToAccountModelMapper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

/**
 * Маппер счета с использованием [ResourceManager].
 */
class ResourceAccountMapper(
    internal val resourceManager: ResourceManager
) : AccountToAccountModelMapper
