/*
 * Keeps one process-wide CardDeliveryComponent. The first getComponent call builds it from the
 * core component in AppComponentHolder and the dependencies obtained through dependenciesProvider.
 * setCardDeliveryComponent(null) clears it so that the next call builds it again.
 */
package app.cards.ui

import app.bridge3.ModuleProviderFactory
import app.carddelivery.di.CardDeliveryComponentImpl
import app.common4.RuntimeUtils
import appcomponent.AppComponentHolder
import ru.telvoro.carddelivery.common.CardDeliveryDependencies
import ru.telvoro.carddelivery.di.CardDeliveryComponent

object CardDeliveryComponentHolder {
    fun getComponent(): CardDeliveryComponent {
        val component = cardDeliveryComponent
        // On a miss, dependenciesProvider must already be set and its provide() must return
        // CardDeliveryDependencies; otherwise requireNotNull throws IllegalArgumentException.
        if (component == null) {
            val componentImpl = CardDeliveryComponentImpl(
                component = AppComponentHolder.getAppComponent().getCoreComponent(),
                dependencies = requireNotNull(
                    dependenciesProvider?.provide() as CardDeliveryDependencies?,
                ),
            )
            setCardDeliveryComponent(componentImpl)

            // The value is read back through the delegated property instead of returning
            // componentImpl, so the caller gets what RuntimeUtils.lazyDelegate stored.
            return requireNotNull(cardDeliveryComponent)
        }

        return component
    }

    /**
     * Must be assigned before the first getComponent call, or that call throws.
     */
    var dependenciesProvider: ModuleProviderFactory? = null
    private var cardDeliveryComponent: CardDeliveryComponent? by RuntimeUtils.lazyDelegate()

    fun setCardDeliveryComponent(value: CardDeliveryComponentImpl?) {
        cardDeliveryComponent = value
    }
}
