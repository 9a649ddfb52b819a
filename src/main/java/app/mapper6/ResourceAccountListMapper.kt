/*
 * Supplies a resource manager to the account list mapper interface, whose inherited members
 * provide all behavior.
 */
package app.mapper6

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.velsavel.presentation.mapper.AccountListModelMapper

class ResourceAccountListMapper(
    override val resourceManager: ResourceManager,
) : AccountListModelMapper {
}
