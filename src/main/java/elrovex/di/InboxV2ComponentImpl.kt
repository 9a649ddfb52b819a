/*
 * Wires the inbox feature from the core app dependencies and InboxV2Dependencies. The UI router
 * comes from the core component's global navigator and context. The content takes the UI
 * dependency factory and analytics, and the view model combines the feature dependencies with a
 * fresh UI router. Every accessor builds new objects on each call and nothing is cached, so
 * callers that need one shared instance must keep it themselves.
 */
package elrovex.di

import app.mitetec.AppCoreDependencies
import app.factory2.DependencyFactory
import calderio.InboxV2ApiImpl
import app.inbox.ui.InboxContent
import app.inbox.InboxViewModel
import app.inbox.router.InboxRouter
import ru.telvoro.elrovex.InboxV2Dependencies
import ru.telvoro.elrovex.di.InboxV2Component
import ru.telvoro.elrovex.presentation.model.EntryPoint

class InboxV2ComponentImpl(
    val coreDependencies: AppCoreDependencies,
    val dependencies: InboxV2Dependencies,
) : InboxV2Component {

    /**
     * Each access builds a new InboxV2ApiImpl, handing it a reference to router rather than a
     * resolved value.
     */
    override val inboxDependencies: InboxV2ApiImpl
        get() = InboxV2ApiImpl(
            router = this::router
        )

    override fun inboxRouter(): InboxRouter =
        coreDependencies.coreComponent.let { coreComponent ->
            InboxRouter(
                globalNavigator = coreComponent.globalNavigator,
                context = coreComponent.context,
            )
        }

    override fun inboxNavigation(): InboxContent =
        dependencies.let { dependencies ->
            InboxContent(
                uiContentDependencyFactory = dependencies.uiContentDependencyFactory,
                analytics = dependencies.analytics,
            )
        }

    /**
     * Two routers reach the view model: router from the feature dependencies and uiRouter built
     * here from the core navigator. Each call also creates its own DependencyFactory over the
     * repository, so separate view models share neither.
     */
    override fun createInboxFeature(point: EntryPoint): InboxViewModel =
        dependencies.let { dependencies ->
            InboxViewModel(
                router = dependencies.router,
                networkClient = dependencies.networkClient,
                uiRouter = inboxRouter(),
                uiContentDependencyFactory = dependencies.uiContentDependencyFactory,
                resources = dependencies.resources,
                viewModelDependencyFactory = DependencyFactory(dependencies.repository),
                point = point,
            )
        }
}
