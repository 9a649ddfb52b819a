package symevik

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.ralbevan.ConfigActions
import ru.telvoro.ralbevan.presentation.mapper.RalbeVanV2StateMapper

/**
 * Only supplies the resources, arrest mapper and config used by the
 * RalbeVanV2StateMapper contract.
 */
class RalbeVanStateMapper(
    val resourceManager: ResourceManager,
    internal val priviVoMapper: PriviVoMapper,
    internal val configActions: ConfigActions
) : RalbeVanV2StateMapper
