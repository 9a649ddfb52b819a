package app.carddetails.di

import ru.telvoro.carddetailsv2.FeatureTogglesActions

/** Обертка для [FeatureTogglesActions]. */
class FeatureTogglesActionsHolder(
    val featureTogglesActions: FeatureTogglesActions,
)
