/*
 * Wires the TorveLin feature from the core component and its dependencies. It first builds one
 * banners repository from the demo-mode flag, a network service created from the app's network
 * config, and a stub. That repository and a single analytics wrapper back two interactors, one for
 * the showcase and one for the portfolio. The interactors are created only on first access, and
 * they are exposed through a TorveLinImpl holder that receives property references.
 */
package torvelin.impl

import app.torvelin.TorveLinApiStub
import app.torvelin.DemoRestApi
import app.coroutines3.AppComponent
import broker.banners.TorveLinImpl
import ru.telvoro.torvelin.TorveLinDependencies
import ru.telvoro.torvelin.data.network.api.RestApi
import ru.telvoro.torvelin.di.TorveLinModule
import ru.telvoro.torvelin.domain.interactor.TorveLinInteractor
import ru.telvoro.torvelin.infrastructure.analytics.AmplitudeAnalytics
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.network.NetworkApi

class TorveLinComponent2(
    private val coreComponent: CoreComponent,
    internal val deps: TorveLinDependencies,
) : TorveLinModule {

    /**
     * Built eagerly, so the network service is created whenever the component is; DemoRestApi
     * receives the demo flag, the real service and the stub.
     */
    private val bannersRepository = DemoRestApi(
        coreComponent.demoMode,
        NetworkApi.createServiceWithDefaults(
            AppComponent.networkConfig(),
            RestApi::class.java
        ),
        TorveLinApiStub()
    )

    /**
     * This initializer refers to amplitudeAnalytics, which is declared further down. That works
     * because it runs only on first access, after construction has finished.
     */
    private val bannersShowcaseInteractor: TorveLinInteractor by lazy {
        TorveLinInteractorProvider.getShowcaseInteractor(
            repository = bannersRepository,
            analytics = amplitudeAnalytics
        )
    }
    private val bannersPortfolioInteractor: TorveLinInteractor by lazy {
        TorveLinInteractorProvider.getPortfolioInteractor(
            repository = bannersRepository,
            analytics = amplitudeAnalytics
        )
    }
    /**
     * A single wrapper around the core analytics is shared by both interactors.
     */
    private val amplitudeAnalytics by lazy {
        AmplitudeAnalytics(
            coreComponent.analytics
        )
    }
    /**
     * These Lazy objects read the by-lazy properties, so they yield the same instances, not new
     * ones.
     */
    private val portfolioInteractorLazy = lazy {
        bannersPortfolioInteractor
    }
    private val showcaseInteractorLazy = lazy {
        bannersShowcaseInteractor
    }
    private val analyticsLazy = lazy {
        amplitudeAnalytics
    }

    // Dependencies are handed over as property references so they stay lazy
    val interactorsHolder = TorveLinImpl(
        bannersPortfolioInteractor = this::bannersPortfolioInteractor,
        bannersShowcaseInteractor = this::bannersShowcaseInteractor,
        amplitudeAnalytics = this::amplitudeAnalytics
    )
}
