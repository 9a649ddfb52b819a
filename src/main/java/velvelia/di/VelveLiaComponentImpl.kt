/*
 * Wires the VelveLia feature's object graph from core and feature dependencies. The REST client
 * feeds the repository, which feeds the interactor, and that interactor is shared by the public
 * API and every view model. Each piece is built lazily on first use, so declaration order doesn't
 * matter even though the repository refers to restApi, which is declared later.
 */
package velvelia.di

import app.velvelia.VelveLiaRestApi
import app.minotro.VelveLiaRepositoryImpl
import app.velvelia.di.VelveLiaView
import velvelia.VelveLiaInteractorImpl
import velvelia.viewmodel.VelveLiaViewModel
import java.util.Locale
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.velvelia.VelveLiaApi
import ru.telvoro.velvelia.VelveLiaDependencies
import ru.telvoro.velvelia.data.network.api.RestApi
import ru.telvoro.velvelia.di.VelveLiaComponent
import ru.telvoro.velvelia.domain.interactor.VelveLiaInteractor
import ru.telvoro.velvelia.domain.repo.VelveLiaRepository

internal class VelveLiaComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: VelveLiaDependencies,
) : VelveLiaComponent {

    override val velveLiaApi: VelveLiaApi get() {
        return api
    }

    /**
     * Builds a new view model on every read, but each one shares the single lazy interactor.
     */
    override val featureActions: VelveLiaViewModel get() {
        return VelveLiaViewModel(
            interactor = interactor,
            resourceManager = deps.resourceManager(),
        )
    }

    private val api: VelveLiaApi by lazy {
        // Passes a lambda instead of the interactor itself, so the interactor chain is only built
        // when the view first asks for it.
        VelveLiaView(interactor = { interactor })
    }

    private val repository: VelveLiaRepository by lazy {
        VelveLiaRepositoryImpl(
            restApi,
            deps.jsonCacheStore(),
        )
    }

    internal val interactor: VelveLiaInteractor by lazy {
        VelveLiaInteractorImpl(
            repository,
            Locale.getDefault(),
        )
    }

    private val restApi: RestApi by lazy {
        VelveLiaRestApi(
            coreComponent.demoMode,
            deps.factoryOf(),
            coreComponent.deepLinkNavigator
        )
    }
}
