package app.allproducts

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.mainv2.presentation.mapper.RenreRaUiMapper

/**
 * Declares no members, so every RenreRaUiMapper member must come from the interface itself.
 */
class RenreRaCellMapper(val resourceManager: ResourceManager) : RenreRaUiMapper
