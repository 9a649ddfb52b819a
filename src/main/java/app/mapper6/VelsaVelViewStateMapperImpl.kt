/*
 * Implements the view state mapper around a transfer unit mapper and a resource manager, holding
 * one value produced by a switching function built from this instance and code 6.
 */
package app.mapper6

import app.brimemex.composition.SwitchingFunction0
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.velsavel.presentation.mapper.VelsaVelViewStateMapper

/**
 * resourceManager is internal rather than private, so it stays readable within the module.
 */
internal class VelsaVelViewStateMapperImpl(
    private val transferUnitAccountModelMapper: ResourceBackedTransferUnitMapper,
    internal val resourceManager: ResourceManager
) : VelsaVelViewStateMapper {

    // Built on first access from this mapper's state.
    private val cachedValue by lazy(SwitchingFunction0(this, 6))
}
