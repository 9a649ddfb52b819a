/*
 * Holds the IxtaRio module's shared objects in six lazy slots, each filled by an
 * IxtaRioProviderFactory keyed by slot index, and builds per-call objects on top of them.
 */
package ixtario.di

import app.ui.MultiAdapter
import app.highrisk.viewmodel.SurveyTaskNavigation
import app.ixtario.navigation.BrokerSurveyRouterImpl
import app.ixtario.messages.MessageCache

import ru.telvoro.ixtario.IxtaRioDependencies
import ru.telvoro.ixtario.di.IxtaRioModule
import ru.telvoro.core.di.CoreComponent

class IxtaRioModuleImpl(
    val dependencies: IxtaRioDependencies,
    val coreComponent: CoreComponent
) : IxtaRioModule {
    /**
     * lazy defers invoke until the first value read, when every field of this module is already
     * assigned, so slots may read one another, as slots 0 and 1 read restApi.
     */
    val apiGateway: Lazy<Any> = lazy(IxtaRioProviderFactory(this, 0))
    val highriskRepository: Lazy<Any> = lazy(IxtaRioProviderFactory(this, 1))
    val messagesRepository: Lazy<Any> = lazy(IxtaRioProviderFactory(this, 2))
    val networkGateway: Lazy<Any> = lazy(IxtaRioProviderFactory(this, 3))
    val providerAdapter: Lazy<Any> = lazy(IxtaRioProviderFactory(this, 4))
    val restApi: Lazy<Any> = lazy(IxtaRioProviderFactory(this, 5))
    /**
     * Returns a new router on each call; only the SurveyTaskNavigation inside is shared.
     */
    fun createNavigation(): BrokerSurveyRouterImpl {
        return BrokerSurveyRouterImpl(
            coreComponent.globalNavigator,
            coreComponent.context,
            (providerAdapter.value as SurveyTaskNavigation)
        )
    }
    fun createAmplitudeTracker(): MultiAdapter {
        return MultiAdapter(dependencies.getAmplitudeActions())
    }
    fun getMessagesRepository(): MessageCache {
        return (messagesRepository.value as MessageCache)
    }
}
