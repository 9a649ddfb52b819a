/*
 * Wires the subscription feature from a core component and its dependencies. Each collaborator is
 * created lazily on first access and then cached for the component's lifetime. The api property
 * returns the cached IxviNorApi, which is built by handing the component itself to asmModule. The
 * dependencies property builds a fresh SubscriptionViewModel on each read, using the cached
 * interactor, mapper and router plus the core view state store and client manager.
 */
package ixvinor.di

import app.ralbevia.presentation.SubscriptionViewModel
import ru.telvoro.ixvinor.IxviNorApi
import ru.telvoro.ixvinor.IxviNorDependencies
import ru.telvoro.ixvinor.di.AsmComponent
import ru.telvoro.ixvinor.domain.interactor.SubscriptionManagementInteractor
import ru.telvoro.ixvinor.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.mapper.CoreMapper

class RalbeViaComponent(
    private val coreComponent: CoreComponent,
    private val ixviNorDependencies: IxviNorDependencies
) : AsmComponent {

    /**
     * asmModule receives this component. Because the delegate is lazy, that happens only on first
     * read of api, not during construction.
     */
    private val ixviNorApi: IxviNorApi by lazy {
        FeaturesSharedViewModelModule.asmModule(this)
    }
    /**
     * The interactor reads subscriptionFeatureInteractorFactory, which is declared below. The lazy
     * delegates resolve this order at first access.
     */
    private val subscriptionManagementInteractor: SubscriptionManagementInteractor by lazy {
        FeaturesSharedViewModelModule.interactor(factory = subscriptionFeatureInteractorFactory)
    }
    private val subscriptionFeatureInteractorFactory: SubscriptionFeatureInteractorFactory by lazy {
        FeaturesSharedViewModelModule.onFeatureInteractorFactory()
    }
    internal val router: Router by lazy {
        FeaturesSharedViewModelModule.router()
    }
    private val coreMapper: CoreMapper by lazy {
        FeaturesSharedViewModelModule.coreMapper(
            coreComponent = coreComponent,
            dependencies = ixviNorDependencies
        )
    }
    private val ixviNorApiFactory by lazy {
        IxviNorApiFactory
    }

    override val api: IxviNorApi get() {
        return ixviNorApi
    }

    /**
     * A getter with no caching returns a new SubscriptionViewModel on every access.
     */
    override val dependencies: SubscriptionViewModel get() {
        return SubscriptionViewModel(
            coreComponent.viewStateStore,
            subscriptionManagementInteractor,
            coreMapper,
            router,
            ixviNorDependencies.interactorFactory,
            coreComponent.clientManager()
        )
    }
}
