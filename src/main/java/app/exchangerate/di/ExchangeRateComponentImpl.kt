/*
 * Assembles the exchange-rate feature's objects from the core component and the feature
 * dependencies. Each piece is declared through the binding delegate, and the router is shared by
 * the view-state mapper, the properties adapter and every rate screen. createRateScreen combines
 * router, repository and mapper with an entry point into a new view model on each call.
 */
package app.exchangerate.di

import app.biometric2.CompositeAdapter
import app.di.binding
import exchangerate.presentation.ExchangeRateViewModel
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.exchangerateV2.ExchangeRateDependencies
import ru.telvoro.exchangerateV2.di.ExchangeRateComponent
import ru.telvoro.exchangerateV2.domain.repo.ExchangeRateRepository
import ru.telvoro.exchangerateV2.presentation.mapper.ExchangeRateViewStateMapper
import ru.telvoro.exchangerateV2.presentation.navigation.Router
import ru.telvoro.exchangerateV2.presentation.viewmodel.ExchangeRatesWidgetViewModel

internal class ExchangeRateComponentImpl(
    private val coreComponent: CoreComponent,
    private val dependencies: ExchangeRateDependencies,
) : ExchangeRateComponent {

    /**
     * The router is built from the application taken from the core component and is also passed
     * into the view-state mapper below.
     */
    override val router: Router by binding { ExchangeRatesRouter(coreComponent.application) }
    private val repository: ExchangeRateRepository by binding { repository(coreComponent, dependencies) }
    private val mapper: ExchangeRateViewStateMapper by binding {
        ExchangeRateViewStateMapper(coreComponent.logger, router)
    }
    private val widgetViewModel: ExchangeRatesWidgetViewModel by binding {
        ExchangeRatesWidgetViewModel(
            coreComponent.configsActions,
            dependencies.mapperFactoryProvider.mapperFactory,
            coreComponent.eventBusInteractor,
            coreComponent.dispatchers,
            coreComponent.mvvmViewModelfactory,
        )
    }

    /**
     * The getter creates a new CompositeAdapter on each read and passes function references, so
     * the widget view model and router are fetched only when the adapter calls them.
     */
    override val properties: CompositeAdapter
        get() = CompositeAdapter(
            ::provideWidgetViewModel,
            ::router,
            coreComponent.resourceManager,
        )

    private fun provideWidgetViewModel(): ExchangeRatesWidgetViewModel = widgetViewModel

    /**
     * Each call returns a new view model; only entryPointArg differs between screens, while the
     * bound router, repository and mapper are reused.
     */
    override fun createRateScreen(entryPointArg: String): ExchangeRateViewModel {
        return ExchangeRateViewModel(
            router = router,
            repo = repository,
            amplitudeActions = dependencies.getPrimaryClient(),
            exchangeRateViewStateMapper = mapper,
            entryPointArg = entryPointArg
        )
    }
}
