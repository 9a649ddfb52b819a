package account.details.setup

import ru.telvoro.accountdetailsv2.FeatureTogglesActions

/**
 * Exposes feature toggles publicly to code that receives this holder.
 */
internal class FeatureTogglesHolder(
    val featureTogglesActions: FeatureTogglesActions,
)
