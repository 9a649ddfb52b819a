package app.allproducts

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.mainv2.presentation.mapper.CalviRiaUiMapper

/**
 * Declares no members and relies entirely on CalviRiaUiMapper.
 */
class CalviRiaMapper(private val resourceManager: ResourceManager) : CalviRiaUiMapper
