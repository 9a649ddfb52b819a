/*
 * Wires the ValvoLio feature. Four holders from LazyFactory, each built from a ValvoLioProviders
 * keyed by this component and an ordinal, hold the API, router, interactor and repository.
 * Handlers and view models are built fresh around those holders on each request.
 */
package valvolio.di

import app.valvolio.ValvoLioUiMapper
import app.mitetec.AppCoreDependencies
import util.LazyFactory
import valvolio.viewmodel.ValvoLioSuccessHandler
import valvolio.viewmodel.ValvoLioViewModel
import ru.telvoro.valvolio.ValvoLioApi
import ru.telvoro.valvolio.ValvoLioDependencies
import ru.telvoro.valvolio.di.ValvoLioComponent
import ru.telvoro.valvolio.domain.entity.CloseDepositSettingsEntity
import ru.telvoro.valvolio.domain.repo.ValvoLioRepository
import ru.telvoro.valvolio.presentation.navigation.Router

/**
 * Each dependency sits behind a holder from LazyFactory.create, built from ValvoLioProviders
 * with its own ordinal; the ordinal is the only thing that tells the four holders apart.
 */
class ValvoLioComponentImpl(val coreComponent: AppCoreDependencies, val deps: ValvoLioDependencies) : ValvoLioComponent {
    /**
     * The holders are public, so ComponentPropertyReference can read repositoryLazy directly.
     */
    val apiLazy = LazyFactory.create(
        ValvoLioProviders(this, 0)
    )
    val routerLazy = LazyFactory.create(ValvoLioProviders(this, 1))
    val interactorLazy = LazyFactory.create(
        ValvoLioProviders(this, 2)
    )
    val repositoryLazy = LazyFactory.create(
        ValvoLioProviders(this, 3)
    )

    override val api: ValvoLioApi get() {

        return apiLazy.value as ValvoLioApi
    }

    override val router: Router get() {

        return routerLazy.value as Router
    }

    /**
     * Each read builds a new ValvoLioSuccessHandler around the current router.
     */
    override val depositDependencies: ValvoLioSuccessHandler get() {

        return ValvoLioSuccessHandler(router)
    }

    /**
     * Every call returns a new view model and a new mapper. The repository and router come from
     * the holders, and the same resourceManager feeds both the mapper and the view model.
     */
    override fun createValvoLioScreen(
        productId: Long?, closeDepositSettings: CloseDepositSettingsEntity?
    ): ValvoLioViewModel {
        return ValvoLioViewModel(
            closeDepositSettings,
            productId,
            repositoryLazy.value as ValvoLioRepository,
            router,
            ValvoLioUiMapper(coreComponent.coreComponent.resourceManager),
            coreComponent.coreComponent.resourceManager
        )
    }
}
