/*
 * Carries the feature-toggle actions and the resource manager together as two public read-only
 * properties.
 */
package account.details.setup

import ru.telvoro.accountdetailsv2.FeatureTogglesActions
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

internal class AccountDetailsDependencies(
    val featureTogglesActions: FeatureTogglesActions,
    val resourceManager: ResourceManager,
)
