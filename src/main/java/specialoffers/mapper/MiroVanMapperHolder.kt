/*
 * Holds a resource manager and a MiroVanUiMapper together as one object.
 */
package specialoffers.mapper

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class MiroVanMapperHolder(
    val resourceManager: ResourceManager,
    val miroVanEntityMapper: MiroVanUiMapper
)
