package app.carddetails7

import app.carddetails8.CardDetailsComponent
import appcomponent.AppComponentHolder
import ru.telvoro.carddetailsv2.CardDetailsV2Dependencies
import ru.telvoro.core.di.ModuleDependenciesProvider

/**
 * Keeps the card-details component that the card screens and their view models are built from.
 * It is created on first use from the core component and the dependencies the registered provider
 * hands out.
 */
object CardViewModelFactories {

    @JvmField
    var dependenciesProvider: ModuleDependenciesProvider<*>? = null

    private var component: CardDetailsComponent? = null

    @JvmStatic
    fun component(): CardDetailsComponent =
        component ?: CardDetailsComponent(
            AppComponentHolder.getAppComponent().getCoreComponent(),
            requireNotNull(dependenciesProvider).dependencies as CardDetailsV2Dependencies,
        ).also { component = it }
}
