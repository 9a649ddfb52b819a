/*
 * Exposes the card-details common API from a component that keeps three lazy values, one of them
 * built from a component factory given the core component and this component.
 */
package app.carddetails.common

import componentfactory.ComponentFactory
import ru.telvoro.carddetailscommon.CardDetailsCommonApi
import ru.telvoro.carddetailscommon.CardDetailsCommonDependencies
import ru.telvoro.carddetailscommon.di.CardDetailsCommonComponent
import ru.telvoro.core.di.CoreComponent

class CardDetailsCommonComponentImpl(
    private val deps: CardDetailsCommonDependencies,
    coreComponent: CoreComponent
) : CardDetailsCommonComponent {

    private val lazyCoreGraph = lazy(ComponentFactory(25, coreComponent, this))
    private val lazyApi: Lazy<CardDetailsCommonApi> = lazy(OrcFactory(this, 1))
    private val lazyCommonModule = lazy(OrcFactory(this, 0))

    /**
     * The first call builds the API through its factory, and later calls return that same
     * instance.
     */
    override fun getCardDetailsCommonApi(): CardDetailsCommonApi = lazyApi.value
}
