/*
 * Serves the feature's objects from a core component and the supplied dependencies. The API,
 * router and repository are built through FeatureFactory on first use and then reused, while each
 * getCoordinator call puts together a new view model around the shared router and repository.
 */
package app.di

import app.valbelix.viewmodel.ValbeLixViewModel
import valbelix.data.ValbeLixInteractorImpl
import ru.telvoro.valbelix.ValbeLixApi
import ru.telvoro.valbelix.ValbeLixDependencies
import ru.telvoro.valbelix.di.ValbeLixComponent
import ru.telvoro.valbelix.domain.repo.ValbeLixRepository
import ru.telvoro.valbelix.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class ValbeLixComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: ValbeLixDependencies
) :
    ValbeLixComponent {

    /**
     * Kotlin's lazy with no mode argument is synchronized, so each factory runs at most once even
     * when first reads race across threads.
     */
    private val apiLazy = lazy<ValbeLixApi> { FeatureFactory.createApi(this) }

    private val routerLazy = lazy<Router> { FeatureFactory.createRouter(this) }

    private val dependencyLazy = lazy<Any?> { FeatureFactory.createDependency(this, this.deps) }

    private val repositoryLazy = lazy<ValbeLixRepository> { FeatureFactory.createRepository(this) }

    override fun getValbeLixApi(): ValbeLixApi {
        return apiLazy.value
    }

    override fun getRouter(): Router {
        return routerLazy.value
    }

    /**
     * A new view model and interactor are built on every call, and only the router and repository
     * instances are shared between them.
     */
    override fun getCoordinator(): ValbeLixViewModel {
        return ValbeLixViewModel(
            this.getRouter(),
            this.coreComponent.resourceManager,
            ValbeLixInteractorImpl(this.repositoryLazy.value),
            this.deps.getErrorHandler(),
            this.deps.getLogger(),
            (this.coreComponent.clientManager)
        )
    }

    override fun getResourceManager(): ResourceManager {
        return this.coreComponent.resourceManager
    }
}
