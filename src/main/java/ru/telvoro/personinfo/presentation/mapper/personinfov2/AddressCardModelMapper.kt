package ru.telvoro.personinfo.presentation.mapper.personinfov2

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

/**
 * Exposes the resource manager it maps with, which its callers read as well.
 */
interface AddressCardModelMapper {
    val resourceManager: ResourceManager
}
