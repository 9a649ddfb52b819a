/*
 * Wraps the feature-toggle actions in one public read-only property.
 */
package account.details.setup

import ru.telvoro.accountdetailsv2.FeatureTogglesActions

class FeatureTogglesWrapper(val featureTogglesActions: FeatureTogglesActions)
