/*
 * Declares a BlockReasonsUiMapper that holds a ResourceManager but overrides no members.
 */
package tortezo.mapper

import ru.telvoro.tortezo.presentation.mapper.BlockReasonsUiMapper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class BlockReasonsMapperImpl(
    val resourceManager: ResourceManager
) : BlockReasonsUiMapper {

}
