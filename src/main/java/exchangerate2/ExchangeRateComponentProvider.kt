/*
 * Builds the exchange-rate DI component on first request from the app's core component and the
 * dependencies from dependenciesProvider, then keeps it. dependenciesProvider must be assigned
 * before the first provideComponent call, or the lateinit access throws.
 */
package exchangerate2

import app.core.di.appComponent
import app.di.createDefaultProvider
import app.exchangerate.di.createExchangeRateComponent
import dependencies.ExchangeRateDependenciesProvider
import ru.telvoro.core.CoreApplication
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.exchangerateV2.di.ExchangeRateComponent

object ExchangeRateComponentProvider {
    private var component by createDefaultProvider<ExchangeRateComponent>()

    lateinit var dependenciesProvider: ExchangeRateDependenciesProvider

    fun provideComponent(): ExchangeRateComponent {
        // Later calls return the held component and skip creation for as long as the delegate
        // keeps returning it.
        component?.let { return it }
        val coreComponent: CoreComponent = CoreApplication.instance.getCoreComponent()
        component = createExchangeRateComponent(coreComponent, dependenciesProvider.provideDependencies())
        return requireNotNull(component)
    }
}
