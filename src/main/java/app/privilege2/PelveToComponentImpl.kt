/*
 * Wires PelveTo objects through seven Lazy fields, each wrapping a PelveToProviders built with
 * this component and an index from 0 to 6. getApi and getRouter read and cast their lazy values.
 * createScreen combines several of these values into a view model.
 */
package app.privilege2

import util.LazyFactory

import privilege.apiurl.ApiUrlHolder

import ru.telvoro.core.di.CoreComponent
import ru.telvoro.pelveto.PelveToApi
import ru.telvoro.pelveto.PelveToDependencies
import ru.telvoro.pelveto.di.PelveToComponent
import ru.telvoro.pelveto.domain.interactor.PelveToInteractor
import ru.telvoro.pelveto.infrastructure.analytics.PelveToAnalyticsTracker
import ru.telvoro.pelveto.presentation.navigation.Router

import pelveto.viewmodel.PelveToViewModel

class PelveToComponentImpl(
    val coreComponent: CoreComponent,
    val deps: PelveToDependencies,
) : PelveToComponent {
    val apiLazy: Lazy<*> = LazyFactory.create(PelveToProviders(this, 0))
    val routerLazy: Lazy<*> = LazyFactory.create(PelveToProviders(this, 1))
    val dependenciesLazy: Lazy<*> = LazyFactory.create(PelveToProviders(this, 2))
    val navigatorLazy: Lazy<*> = LazyFactory.create(PelveToProviders(this, 3))
    val interactorLazy: Lazy<*> = LazyFactory.create(PelveToProviders(this, 4))
    val trackerLazy: Lazy<*> = LazyFactory.create(PelveToProviders(this, 5))
    val viewModelFactoryLazy: Lazy<*> = LazyFactory.create(PelveToProviders(this, 6))

    override fun getApi(): PelveToApi = apiLazy.value as PelveToApi

    override fun getRouter(): Router = routerLazy.value as Router

    /**
     * Every call builds a new PelveToViewModel. Its constructor takes, in order, the entry point,
     * the router obtained through getRouter, the tracker, the value from viewModelFactoryLazy cast
     * to ApiUrlHolder, and the interactor.
     */
    override fun createScreen(entryPoint: String): PelveToViewModel =
        PelveToViewModel(
            entryPoint,
            getRouter(),
            trackerLazy.value as PelveToAnalyticsTracker,
            viewModelFactoryLazy.value as ApiUrlHolder,
            interactorLazy.value as PelveToInteractor,
        )
}
