/*
 * Holds a FeatureTogglesActions instance as a public property and adds nothing else.
 */
package app.carddetails.di

import ru.telvoro.carddetailsv2.FeatureTogglesActions

class FeatureTogglesActionsProvider(
    val featureTogglesActions: FeatureTogglesActions,
)
