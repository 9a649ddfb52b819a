/*
 * Acts as the Me2Me feature's dependency container. Each collaborator is built on first use by
 * Me2MeFactory under an integer key and then cached for this component's lifetime. Factory results
 * are typed Any, so every getter casts to the interface it exposes. Factory branches read sibling
 * lazies back through this component, so resolving one service can create others first, such as
 * the repository and mapper behind the transfer interactor.
 */
package app.me2me.di

import app.mitetec.AppCoreDependencies
import app.transfer.data.TransferState2
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.me2me.A2AActions
import ru.telvoro.me2me.AmountInputActions
import ru.telvoro.me2me.DestinationFragmentActions
import ru.telvoro.me2me.Me2MeApi
import ru.telvoro.me2me.Me2MeDependencies
import ru.telvoro.me2me.data.network.api.RestApi
import ru.telvoro.me2me.di.me2me.Me2MeFeatureComponent
import ru.telvoro.me2me.domain.interactor.Me2MeInteractor
import ru.telvoro.me2me.domain.interactor.Me2MeTransferInteractor
import ru.telvoro.me2me.domain.repo.Me2MeRepository
import ru.telvoro.me2me.presentation.navigation.Router
import transfer3.Me2MeTransferViewModel

class Me2MeComponentImpl(
    val coreDependencies: AppCoreDependencies,
    val dependencies: Me2MeDependencies,
) : Me2MeFeatureComponent {

    private val meApi by lazy(Me2MeFactory(this, 0))
    private val restApi by lazy(Me2MeFactory(this, 4))
    internal val router by lazy(Me2MeFactory(this, 5))
    /**
     * The transfer state is built directly, not through the factory. getTransferState returns this
     * one instance to both the view model and the interactor built under key 2.
     */
    private val stateHolder by lazy { TransferState2() }
    private val destinationActions by lazy(Me2MeFactory(this, 6))
    private val a2aActions by lazy(Me2MeFactory(this, 7))
    private val amountInputActions by lazy(Me2MeFactory(this, 8))
    /**
     * These are kept as Lazy objects instead of delegates so Me2MeFactory can read their value.
     * Key 9 falls into the factory's else branch, which builds MockRestApi.
     */
    val requestRepository = lazy(Me2MeFactory(this, 9))
    val me2MeRepository = lazy(Me2MeFactory(this, 1))
    private val me2MeInteractor by lazy(Me2MeFactory(this, 2))
    private val transferInteractor by lazy(Me2MeFactory(this, 3))
    val coreMapper = lazy { CoreMapper() }

    override fun getMe2MeApi(): Me2MeApi = meApi as Me2MeApi
    override fun getRouter(): Router = router as Router

    override fun getRestApi(): RestApi = restApi as RestApi

    /**
     * Builds a new view model on every call; only its collaborators are shared through the cached
     * lazies.
     */
    override fun getMe2MeTransferViewModel(): Me2MeTransferViewModel {
        return Me2MeTransferViewModel(
            configProvider = dependencies.getConfigProvider4(),
            interactor = transferInteractor as Me2MeTransferInteractor,
            schedulers = dependencies.getSchedulers(),
            resourceManager = coreDependencies.coreComponent.resourceManager,
            router = getRouter(),
            state = getTransferState(),
            repository = me2MeRepository.value as Me2MeRepository,
            dispatcher = dependencies.getIoDispatcher(),
            me2MeInteractor = me2MeInteractor as Me2MeInteractor,
            userRepository = dependencies.getUserRepository(),
            amountInputActions = getAmountInputActions()
        )
    }

    override fun getAmountInputActions(): AmountInputActions = amountInputActions as AmountInputActions

    override fun getTransferState(): TransferState2 = stateHolder as TransferState2

    override fun getDestinationFragmentActions(): DestinationFragmentActions =
        destinationActions as DestinationFragmentActions

    override fun getA2AActions(): A2AActions = a2aActions as A2AActions
}
