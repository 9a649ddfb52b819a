package app.carddetails.di

import ru.telvoro.carddetailsv2.FeatureTogglesActions

/**
 * Обертка для [FeatureTogglesActions].
 */
class FeatureTogglesActionsWrapper(
    val featureTogglesActions: FeatureTogglesActions,
)
