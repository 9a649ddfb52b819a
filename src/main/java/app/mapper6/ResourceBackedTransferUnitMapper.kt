/*
 * Implements TransferUnitAccountModelMapper with a ResourceManager dependency and declares nothing
 * else.
 */
package app.mapper6

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.velsavel.presentation.mapper.TransferUnitAccountModelMapper

class ResourceBackedTransferUnitMapper(
    private val resourceManager: ResourceManager,
) : TransferUnitAccountModelMapper
