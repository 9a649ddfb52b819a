/*
 * Declares a filters mapper implementation that holds a resource manager and adds no members of
 * its own.
 */
package app.payment2

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.miredor.presentation.mapper.MireDorFiltersMapper

class MireDorFiltersMapperImpl(
    private val resourceManager: ResourceManager
) : MireDorFiltersMapper
