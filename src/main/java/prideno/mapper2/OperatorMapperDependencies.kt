/*
 * Groups the resource manager, icon mapper and config actions so they can be passed as one
 * constructor argument.
 */
package prideno.mapper2

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.prideno.ConfigActions

class OperatorMapperDependencies(
    val resourceManager: ResourceManager,
    val providerIconMapper: ProviderIconMapper,
    val configActions: ConfigActions
)
