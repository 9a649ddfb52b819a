/*
 * Builds the view model for the providers screen from the shared PrideNo component and the
 * injected dependencies. The icon mapper is created from the core component on the first
 * getProviders call and reused after that. Each call still returns a new ProvidersViewModel with a
 * new OperatorItemMapper wrapped around that one mapper.
 */
package app.prideno.providers

import app.payment.providers.ProvidersViewModel
import prideno.mapper2.OperatorItemMapper
import prideno.mapper2.ProviderIconMapper
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.prideno.PrideNoDependencies
import ru.telvoro.prideno.di.PrideNoComponent
import ru.telvoro.prideno.di.providers.ProvidersComponent

class ProvidersComponentImpl(
    internal val coreComponent: CoreComponent,
    private val deps: PrideNoDependencies,
    sharedPrideNoComponent: PrideNoComponent
) : ProvidersComponent {

    private val prideNoComponent = sharedPrideNoComponent

    /**
     * Kotlin's lazy initialises this at most once, on first access, so every view model built by
     * this component shares one icon mapper.
     */
    private val lazyPaymentProvider = lazy {
        ProviderIconMapper.create(coreComponent)
    }

    override fun getProviders(): ProvidersViewModel {
        return ProvidersViewModel(
            apiClient = prideNoComponent.sessionApiClient(),
            listProviders = deps.providersList(),
            itemMapper = OperatorItemMapper(
                providerIconMapper = lazyPaymentProvider.value
            ),
            ps2Flow = prideNoComponent.ps2Flow()
        )
    }
}
