/*
 * Builds the tax feature's API, router, repository, REST client and analytics through lazies and
 * hands out view models wired to them. Each lazy wraps a FenleLioFactory whose id picks what to
 * construct, and every getter casts the lazy's value to the type that id is expected to produce.
 * The repository's factory branch reads restApiLazy, so asking for the repository also pulls in
 * the REST client. The view-model methods build a new view model on each call from the lazies'
 * values.
 */
package invest.tax.di

import app.fenlelio.viewmodel.FenleLioViewModel
import app.fenlelio.viewmodel.CylaFenTaxViewModel
import app.fenlelio.viewmodel.RequestTaxCertificateViewModel
import app.fenlelio.mapping.CylaFenTaxStateMapper
import app.fenlelio.mapping.EmptyHolder
import lazyutil.createLazy
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.fenlelio.FenleLioApi
import ru.telvoro.fenlelio.FenleLioDependencies
import ru.telvoro.fenlelio.di.FenleLioComponent
import ru.telvoro.fenlelio.domain.repo.FenleLioRepository
import ru.telvoro.fenlelio.infrastructure.analytics.FenleLioAnalytics
import ru.telvoro.fenlelio.presentation.navigation.Router

class FenleLioComponentImpl(
    val coreComponent: CoreComponent,
    val deps: FenleLioDependencies
) : FenleLioComponent {

    /**
     * Ids 0–4 must match the branches in FenleLioFactory.invoke; if an id and its cast disagree,
     * the getter throws ClassCastException at runtime.
     */
    private val apiLazy = createLazy(FenleLioFactory(component = this, id = 0))
    private val routerLazy = createLazy(FenleLioFactory(component = this, id = 1))
    private val repositoryLazy = createLazy(FenleLioFactory(component = this, id = 2))
    /**
     * Left public because the factory's id 2 branch reads it while building the repository.
     */
    val restApiLazy = createLazy(FenleLioFactory(component = this, id = 3))
    /**
     * Id 4 has no branch of its own in the factory; it reaches the else branch, which builds
     * analytics.
     */
    private val analyticsLazy = createLazy(FenleLioFactory(component = this, id = 4))

    override fun getApi(): FenleLioApi {
        return apiLazy.value as FenleLioApi
    }

    override fun getRouter(): Router {
        return routerLazy.value as Router
    }

    /**
     * A fresh mapper is made per view model, while the repository and router come from the lazies.
     */
    override fun createCylaFenTaxViewModel(): CylaFenTaxViewModel {
        return CylaFenTaxViewModel(
            repository = repositoryLazy.value as FenleLioRepository,
            router = getRouter(),
            mapper = CylaFenTaxStateMapper()
        )
    }

    /**
     * entryPoint is passed through unchanged, and EmptyHolder serves as the mapper.
     */
    override fun createFlow(entryPoint: String): FenleLioViewModel {
        return FenleLioViewModel(
            entryPoint = entryPoint,
            router = getRouter(),
            repository = repositoryLazy.value as FenleLioRepository,
            mapper = EmptyHolder(),
            analytics = analyticsLazy.value as FenleLioAnalytics,
        )
    }

    /**
     * resourceManager is read straight from coreComponent rather than from a lazy.
     */
    override fun createRequestTaxCertificateViewModel(): RequestTaxCertificateViewModel {
        return RequestTaxCertificateViewModel(
            repository = repositoryLazy.value as FenleLioRepository,
            router = getRouter(),
            resourceManager = coreComponent.resourceManager,
        )
    }
}
