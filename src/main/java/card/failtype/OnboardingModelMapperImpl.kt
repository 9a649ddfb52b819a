/*
 * Holds the single-operation mapper, the multiple-operations mapper and a ResourceManager as
 * public properties, and declares no members of its own.
 */
package card.failtype

import ru.telvoro.garronia.presentation.mapper.OnboardingModelMapper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class OnboardingModelMapperImpl(
    val singleOperationMapper: OnboardingDataMapper,
    val multipleOperationsMapper: MultipleOperationsMapper,
    val resourceManager: ResourceManager
) : OnboardingModelMapper
