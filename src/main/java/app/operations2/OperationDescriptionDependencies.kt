/*
 * Groups the description provider, resource manager and config actions into one holder with no
 * logic.
 */
package app.operations2

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.cytelix.ConfigActions

class OperationDescriptionDependencies(
    val descriptionProvider: OperationTypeDescriptionProvider,
    val resourceManager: ResourceManager,
    val configActions: ConfigActions
)
