/*
 * Holds the arrest and penalty card mappers and a resource manager behind OnboardingModelMapper.
 * Its body declares no members of its own.
 */
package privivo.mapper

import ru.telvoro.privivo.presentation.mapper.OnboardingModelMapper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class PriviVoOnboardingMapper internal constructor(
    private val arrestCardModelMapper: ArrestCardModelMapper,
    private val penaltyCardModelMapper: PenaltyCardModelMapper,
    internal val resourceManager: ResourceManager
) : OnboardingModelMapper {
}
