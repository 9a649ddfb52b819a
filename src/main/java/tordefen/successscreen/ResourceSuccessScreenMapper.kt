/*
 * Implements SuccessScreenMapper by holding a public ResourceManager and declaring no members
 * itself.
 */
package tordefen.successscreen

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.tordefen.domain.mapper.SuccessScreenMapper

class ResourceSuccessScreenMapper(
    val resources: ResourceManager,
) : SuccessScreenMapper
