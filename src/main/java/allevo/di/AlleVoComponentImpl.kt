/*
 * Builds the dependency graph for this feature from the core component and the supplied
 * dependencies, holding the API, router, repository, network service and analytics through
 * singleOf delegates. getApi hands out the stored API, while createFeature builds a new view model
 * on each call from the given params and these shared pieces.
 */
package allevo.di

import app.analytics.AlleVoAnalytics
import app.resources6.ResourceHolder
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.allevo.AlleVoApi
import ru.telvoro.allevo.AlleVoDependencies
import ru.telvoro.allevo.di.AlleVoComponent
import ru.telvoro.allevo.domain.repo.AlleVoRepository
import ru.telvoro.allevo.presentation.model.AlleVoParams
import ru.telvoro.allevo.presentation.navigation.Router
import gardelio.viewmodel.AlleVoViewModel
import utils.singleOf

class AlleVoComponentImpl(
    val coreComponent: CoreComponent,
    val deps: AlleVoDependencies
) : AlleVoComponent {

    /**
     * The API is given this component's router property, so navigation started from the API and
     * from view models goes through the same Router.
     */
    private val tariffApi: AlleVoApi by singleOf { AlleVoApiImpl(deps.getConfigProvider(), router) }
    internal val router: Router by singleOf { Router(deps.appRouter, deps.navHostController) }

    private val repository: AlleVoRepository by singleOf { AlleVoRepositoryImpl(tariffService) }

    private val tariffService by singleOf { AlleVoService(deps.networkClient) }

    private val analytics: AlleVoAnalytics by singleOf { AlleVoAnalytics() }

    override fun getApi(): AlleVoApi {
        return tariffApi
    }

    override fun createFeature(
        params: AlleVoParams
    ): AlleVoViewModel {
        // The config provider is fetched again on every call instead of being stored, so each view
        // model gets whatever deps returns at that moment.
        val configProvider = deps.getConfigProvider()
        // Router, repository and analytics are the component's shared properties, but the
        // ResourceHolder is a new wrapper around the core resource manager for each view model.
        return AlleVoViewModel(
            params,
            router,
            repository,
            ResourceHolder(coreComponent.resourceManager),
            analytics,
            configProvider
        )
    }
}
