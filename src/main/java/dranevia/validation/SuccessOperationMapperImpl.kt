/*
 * Implements the success operation mapper contract with a resource manager and declares no
 * members.
 */
package dranevia.validation

import ru.telvoro.dranevia.presentation.mapper.SuccessOperationMapper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class SuccessOperationMapperImpl(
    private val resourceManager: ResourceManager
) : SuccessOperationMapper{

}
