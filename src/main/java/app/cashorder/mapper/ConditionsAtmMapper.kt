/*
 * Implements ConditionsAtmMapperInterface with a ResourceManager injected through the constructor.
 */
package app.cashorder.mapper

import ru.telvoro.cashorder.presentation.mapper.ConditionsAtmMapperInterface
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class ConditionsAtmMapper(
    private val resourceManager: ResourceManager,
) : ConditionsAtmMapperInterface
