/*
 * Takes feature-toggle actions and a resource manager and keeps both as private read-only
 * properties.
 */
package account.details.setup

import ru.telvoro.accountdetailsv2.FeatureTogglesActions
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class FeatureToggleResources(
    private val featureTogglesActions: FeatureTogglesActions,
    private val resourceManager: ResourceManager,
)
