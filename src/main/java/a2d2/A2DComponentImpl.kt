/*
 * Wires the A2D feature's objects by hand. It builds view models for amount input, destination
 * chip and transfer details. It passes through actions from the supplied dependencies and services
 * from the core component. Router, state holder, interactors, mappers and the analytics handler
 * live in delegated properties that every view model built here reads. The amount view model's
 * data chain is rebuilt on each call.
 */
package a2d2

import a2d.A2DInteractorImpl
import amount.A2DAmountViewModel
import amount.DestinationChipViewModel
import amount.DraftFoundViewModel
import mitetec.A2DCoreDependencies
import format.AmountFormatter
import limits.PaymentToLimitInteractor
import app.profile.ScreenNavigator
import remote.A2DApiProvider
import remote.A2DRemoteDataSource
import specialoffers.sync.A2DRepositoryImpl
import ru.telvoro.a2d.LantaToActions
import ru.telvoro.a2d.A2DDependencies
import ru.telvoro.a2d.A2aActions
import ru.telvoro.a2d.AmountInputActions
import ru.telvoro.a2d.ContactsLoaderActions
import ru.telvoro.a2d.ZaldeMexActions
import ru.telvoro.a2d.di.A2DComponent
import ru.telvoro.a2d.presentation.model.amount.InitialParamsEntity
import ru.telvoro.a2d.presentation.model.destinationchip.A2DDestinationChipState
import ru.telvoro.a2d.presentation.navigation.Router
import util.LazyFactory

class A2DComponentImpl(
    private val coreDependencies: A2DCoreDependencies,
    private val dependencies: A2DDependencies,
) : A2DComponent {

    /**
     * These are built by delegates wrapping factory lambdas. The view models below read these
     * properties rather than calling the create functions, so the delegate decides how often each
     * object is made.
     */
    private val router by LazyFactory.create { createRouter() }
    private val amplitudeHandler by LazyFactory.create { createAmplitudeHandler() }
    private val stepsDataSet by LazyFactory.create { createStepsDataSet() }
    private val stateHolder by LazyFactory.create { createStateHolder() }
    private val destinationChipInteractor by LazyFactory.create {
        createDestinationChipInteractor()
    }
    private val draftFoundInteractor by LazyFactory.create { createDraftFoundInteractor() }
    /**
     * Uses Kotlin's lazy, so the actions object is created on first read, under a lock by default,
     * and the same instance is returned afterwards.
     */
    private val successScreenActions by lazy { createSuccessScreenActions() }
    private val successParamsMapper by LazyFactory.create { createSuccessParamsMapper() }

    /**
     * Returns a new ScreenNavigator on each call, built from the core component's global navigator
     * and context; nothing is cached here.
     */
    override fun getSharedDeps(): ScreenNavigator = ScreenNavigator(
            coreDependencies.coreComponent.globalNavigator,
            coreDependencies.coreComponent.context,
            1,
        )

    override fun getRouter(): Router = router

    /**
     * These getters pass the supplied actions straight through, so callers get the very objects
     * the amount view model receives.
     */
    override fun getAmountInputActions(): AmountInputActions = dependencies.amountInputActions

    override fun getContactsLoaderActions(): ContactsLoaderActions = dependencies.contactsLoaderActions

    override fun getZaldeMexActions(): ZaldeMexActions = dependencies.zaldeMexActions

    override fun getA2aActions(): A2aActions = dependencies.a2aActions

    override fun getNorviRoActions(): LantaToActions = dependencies.norviRoActions

    override fun createAmountInput(
        initialParamsEntity: InitialParamsEntity,
    ): A2DAmountViewModel {
        // Builds the data chain from the inside out: first an API provider and a remote data
        // source over the network client and settings, then a repository that also uses the steps
        // data set and local storage, then an interactor on top. This chain, the limit interactor
        // and the formatter are new per call. The router, state holder and both interactors come
        // from the shared properties.
        val coreComponent = coreDependencies.coreComponent
        return A2DAmountViewModel(
            paymentToLimitInteractor = PaymentToLimitInteractor(10),
            a2DInteractor = A2DInteractorImpl(
                A2DRepositoryImpl(
                    A2DRemoteDataSource(
                        coreComponent.networkClient,
                        dependencies.settings,
                        A2DApiProvider(coreComponent.apiConfig, dependencies.settings),
                    ),
                    stepsDataSet,
                    dependencies.localStorage,
                ),
            ),
            destinationChipInteractor = destinationChipInteractor,
            draftFoundInteractor = draftFoundInteractor,
            norviRoActions = dependencies.norviRoActions,
            stateHolder = stateHolder,
            router = router,
            resourceManager = coreComponent.resourceManager,
            a2aActions = dependencies.a2aActions,
            amountInputActions = dependencies.amountInputActions,
            successScreenActions = successScreenActions,
            amplitudeHandler = amplitudeHandler,
            amountFormatter = AmountFormatter(),
            initialParamsEntity = initialParamsEntity,
            successParamsMapper = successParamsMapper,
            contactsLoaderActions = dependencies.contactsLoaderActions,
            zaldeMexActions = dependencies.zaldeMexActions,
        )
    }

    override fun createDestinationChip(
        destinationChipState: A2DDestinationChipState,
    ): DestinationChipViewModel {
        // Reads the same destination chip interactor property as createAmountInput, so chip and
        // amount screens work through that property's object.
        return DestinationChipViewModel(
            interactor = destinationChipInteractor,
            initialState = destinationChipState,
        )
    }

    override fun createTransferDetails(draftId: String): DraftFoundViewModel {
        // The draft id comes from the caller; router and interactor are read from the same
        // properties the amount view model gets.
        return DraftFoundViewModel(
            router = router,
            interactor = draftFoundInteractor,
            draftId = draftId,
        )
    }
}
