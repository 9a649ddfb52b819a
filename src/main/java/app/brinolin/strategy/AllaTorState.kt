package app.brinolin.strategy

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Set when AllaTorViewModel is created from its StrategyEntity.
 */
data class AllaTorState(
    val title: String,
    val subtitle: String,
    val showFaq: Boolean,
    val features: ArrayList<FeatureModel>,
    val properties: ArrayList<PropertyModel>,
    val fees: FeesModel,
    val descriptionText: String?
) : CoreViewState
