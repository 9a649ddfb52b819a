/*
 * Bundles the resource manager and config flags into one value for mappers.
 */
package pririnix.mapper

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.pririnix.ConfigActions

class GoalMapperContext(
    internal val resourceManager: ResourceManager,
    internal val configActions: ConfigActions,
)
