/*
 * Declares a SuccessScreenMapper that holds a ResourceManager but overrides no members.
 */
package tortezo.mapper

import ru.telvoro.tortezo.presentation.mapper.SuccessScreenMapper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class SuccessScreenMapperImpl(
    val resourceManager: ResourceManager
) : SuccessScreenMapper {

}
