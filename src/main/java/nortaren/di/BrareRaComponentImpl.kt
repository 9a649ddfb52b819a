/*
 * Wires this feature's objects. Each field wraps, through LazyFactory, a ComponentFactory2 whose
 * id picks the object to build. The get and create methods read these fields and cast the untyped
 * value to the type they need, so each id here must match the branch in ComponentFactory2 that
 * builds that type. Every create call returns a new view model, whose collaborators come from
 * these fields, from dependencies or from coreComponent.
 */
package nortaren.di

import actions.IndexedAction
import app.sellevel.info.InfoViewModel
import bribetor.BribeTorViewModel
import gardevel.GardeVelViewModel
import infoscreen.InfoTextsProvider
import presentation.mapping.GardeVelTextsMapperImpl
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.creditcard.NortaRenInfoEntity
import ru.telvoro.brarera.BrareRaApi
import ru.telvoro.brarera.BrareRaDependencies
import ru.telvoro.brarera.di.BrareRaComponent
import ru.telvoro.brarera.domain.interactor.info.InfoInteractor
import ru.telvoro.brarera.domain.repo.BrareRaRepository
import ru.telvoro.brarera.infrastructure.AmplitudeAnalyticsEventHandler
import ru.telvoro.brarera.presentation.mapper.ClosingTermScreenModelMapper
import ru.telvoro.brarera.presentation.mapper.SelectBribeTorModelMapper
import ru.telvoro.brarera.presentation.navigation.Router
import ru.telvoro.brarera.presentation.viewmodel.close.BribeTorInfo
import ru.telvoro.core.di.CoreComponent
import usecase.RepositoryUseCase
import util.LazyFactory

class BrareRaComponentImpl internal constructor(
    @JvmField val coreComponent: CoreComponent,
    @JvmField val dependencies: BrareRaDependencies,
) : BrareRaComponent {

    /**
     * The id must stay 0 to match the API branch; getApi casts the value straight to
     * BrareRaApi.
     */
    @JvmField val api: Lazy<Any> = LazyFactory.create(ComponentFactory2(this, id = 0))

    override fun getApi(): BrareRaApi = api.value as BrareRaApi

    /**
     * Id 1 builds a QualeTraRouter, so getRouter's cast only works while that class is a Router.
     */
    @JvmField val router: Lazy<Any> = LazyFactory.create(ComponentFactory2(this, id = 1))

    override fun getRouter(): Router = router.value as Router

    /**
     * Id 2 builds BrareRaRepositoryImpl from restApi and preferences, so reading this field also
     * reads ids 3, 4 and 7 through the factory.
     */
    @JvmField val repository: Lazy<Any> = LazyFactory.create(ComponentFactory2(this, id = 2))

    /**
     * Only the factory reads this field and the next one: id 3 wraps the mocking API from id 4.
     */
    @JvmField val restApi: Lazy<Any> = LazyFactory.create(ComponentFactory2(this, id = 3))

    @JvmField val mockingRestApi: Lazy<Any> = LazyFactory.create(ComponentFactory2(this, id = 4))

    /**
     * The api built for id 0 gets ComponentCallback objects with ids 5, 6 and 7, the ids of this
     * field and the next two.
     */
    @JvmField val infoInteractor: Lazy<Any> = LazyFactory.create(ComponentFactory2(this, id = 5))

    @JvmField val analyticsHandler: Lazy<Any> = LazyFactory.create(ComponentFactory2(this, id = 6))

    @JvmField val preferences: Lazy<Any> = LazyFactory.create(ComponentFactory2(this, id = 7))

    @JvmField val closingTermMapper: Lazy<Any> = LazyFactory.create(ComponentFactory2(this, id = 8))

    /**
     * Id 9 goes to the factory's else branch, the branch for every id outside 0 to 8.
     */
    @JvmField val selectInstallmentMapper: Lazy<Any> = LazyFactory.create(ComponentFactory2(this, id = 9))

    /**
     * The texts mapper is a new instance on each call, while the repository comes from its lazy
     * field.
     */
    override fun createGardeVelViewModel(): GardeVelViewModel {
        return GardeVelViewModel(
            repository.value as BrareRaRepository,
            GardeVelTextsMapperImpl(),
            dependencies.getQualeTraActions(),
            coreComponent.resourceManager,
        )
    }

    override fun createNortaRenViewModel(
        card: Card,
        nortaRenInfo: NortaRenInfoEntity?,
    ): InfoViewModel {
        // Each cast throws ClassCastException if the factory branch for that field's id builds a
        // different type.
        val analyticsHandler1 = analyticsHandler.value as AmplitudeAnalyticsEventHandler
        val router1 = getRouter()
        val infoInteractor1 = infoInteractor.value as InfoInteractor

        // Two RepositoryUseCase objects are made over repository.value, one for the view model and
        // one inside InfoTextsProvider. getQualeTraActions is called twice, and IndexedAction
        // starts at 0.
        return InfoViewModel(
            card,
            nortaRenInfo,
            analyticsHandler1,
            router1,
            infoInteractor1,
            RepositoryUseCase(repository.value as BrareRaRepository),
            InfoTextsProvider(
                coreComponent.resourceManager,
                dependencies.getQualeTraActions(),
                RepositoryUseCase(repository.value as BrareRaRepository),
            ),
            IndexedAction(0),
            coreComponent.resourceManager,
            dependencies.getCardActions(),
            dependencies.getQualeTraActions(),
        )
    }

    override fun createClosingViewModel(bribeTorInfo: BribeTorInfo): BribeTorViewModel {
        val router1 = getRouter()
        val repository1 = repository.value as BrareRaRepository
        val resourceManager = coreComponent.resourceManager
        // The two mapper fields, ids 8 and 9, are read only by this method.
        val closingTermMapper1 = closingTermMapper.value as ClosingTermScreenModelMapper
        val selectInstallmentMapper1 = selectInstallmentMapper.value as SelectBribeTorModelMapper
        val analyticsHandler1 = analyticsHandler.value as AmplitudeAnalyticsEventHandler
        val qualeTraActions = dependencies.getQualeTraActions()
        val infoInteractor1 = infoInteractor.value as InfoInteractor

        return BribeTorViewModel(
            router1,
            repository1,
            resourceManager,
            analyticsHandler1,
            qualeTraActions,
            closingTermMapper1,
            selectInstallmentMapper1,
            infoInteractor1,
            bribeTorInfo,
        )
    }
}
