/*
 * Bundles the resource manager with the transaction preview mapper; only this module can construct
 * it.
 */
package dispute.survey

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class MapperDependencies internal constructor(
    internal val resourceManager : ResourceManager,
    internal val inputTransactionMapper: InputTransactionPreviewMapper
)
